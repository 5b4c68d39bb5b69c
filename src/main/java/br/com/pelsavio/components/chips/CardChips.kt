/*
 * Shows a label and an optional icon on a tinted container. Theme, label and icon are read from
 * XML in init and applied through property setters. themeColor picks a foreground and background
 * color pair and tints the icon, text and container. text also sets the content description, and
 * icon shows or hides the image.
 */
package br.com.pelsavio.components.chips

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewCardChipsBinding
import theme.CardChipColor

class CardChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val defaultValue = 0
    }

    /**
     * First accessed from the themeColor assignment in init, so inflation happens during
     * construction.
     */
    private val binding by lazy { ViewCardChipsBinding.inflate(LayoutInflater.from(context), this, true) }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            // Light gives black on support_6 and dark gives white on support_2; one foreground
            // color tints both the icon and the text.
            colors = if (ThemeColor.isLight(value)) {
                CardChipColor(
                    foreground = R.color.black,
                    background = R.color.support_6
                )
            } else {
                CardChipColor(
                    foreground = R.color.white,
                    background = R.color.support_2
                )
            }

            with(binding) {
                chipIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colors.foreground))
                chipText.setTextColor(ContextCompat.getColor(context, colors.foreground))
                cardChipsContainer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colors.background))
            }
        }

    /**
     * The label doubles as this view's content description.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.chipText.text = value
            contentDescription = value
        }


    /**
     * -1 means no icon: the image view is hidden and no resource is set, so an earlier image stays
     * in it while hidden.
     */
    @DrawableRes
    var icon: Int = -1
        set(value) {
            field = value
            with(binding) {
                chipIcon.isVisible = value != -1
                if (value != -1) chipIcon.setImageResource(value)
            }
        }

    /**
     * Starts as the light pair and is overwritten on every themeColor assignment, including the
     * one in init.
     */
    private var colors: CardChipColor = CardChipColor(
        foreground = R.color.black,
        background = R.color.support_6
    )

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.cardChips, defaultValue, defaultValue
        ).run {
            // A missing attribute falls back to the current theme's index, keeping LIGHT.
            themeColor = ThemeColor.withIndex(getInt(R.styleable.cardChips_themeBase, themeColor.theme))
            text = getString(R.styleable.cardChips_label).orEmpty()
            // getResourceId returns -1 when chipIcon is absent, which hides the icon.
            icon = getResourceId(R.styleable.cardChips_chipIcon, -1)
            recycle()
        }
    }
}
