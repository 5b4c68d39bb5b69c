/*
 * Shows a count badge: a number on a tinted container that hides the number when the count is zero
 * or less. The theme setter picks the container tint and the value setter formats the text, both
 * through the binding. The init block reads the theme XML attribute and then the count XML
 * attribute, in that order.
 */
package br.com.pelsavio.components.badge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewBadgeBinding
import colors.ColorResource

/**
 * Componente Badge que exibe a quantidade de notificações,
 * exibindo "+99" caso a quantidade seja maior que 99
 */
class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached on first access, which happens in init when the setters run.
     */
    private val binding by lazy {
        ViewBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var backgroundColor = ColorResource(R.color.red)

    var value: Int = 0
        set(value) {
            // Counts below MIN_VALUE are stored as 0, and the text follows the incoming argument:
            // 150 shows "+99", 5 shows "5", and -3 shows nothing and hides the text.
            field = if (value < MIN_VALUE) 0 else value
            binding.valueText.run {
                text = when {
                    value > 99 -> "+99"
                    value > 0 -> value.toString()
                    else -> ""
                }
                isVisible = value > 0
            }
        }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            // The light theme tints the container red and any other theme tints it green, while
            // the text stays white in both.
            backgroundColor = when {
                ThemeColor.isLight(value) -> ColorResource(R.color.red)
                else -> ColorResource(R.color.green)
            }
            binding.let { binder ->
                binder.valueText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binder.badgeContainer.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, backgroundColor.colorRes)
                )
            }
        }

    init  {
        context.obtainStyledAttributes(attrs, R.styleable.Badge, 0, 0).use {
            // When the theme attribute is absent, it falls back to the current theme's index, so
            // the theme stays LIGHT.
            themeColor = ThemeColor.forIndex(
                it.getInt(R.styleable.Badge_theme, themeColor.theme)
            )
            value = it.getInt(R.styleable.Badge_count, 0)
        }
        contentDescription = ""
    }

    companion object {
        const val MIN_VALUE = 0
    }
}
