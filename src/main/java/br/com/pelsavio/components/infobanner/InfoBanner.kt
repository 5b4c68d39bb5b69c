/*
 * Shows a themed banner with an icon, an HTML-formatted message and an optional underlined action
 * button, set up from XML attributes or from its properties. The init block reads the styled
 * attributes and assigns themeColor, icon and message, and their setters write straight to the
 * views. The first of those writes reads binding, which inflates the banner layout. themeColor
 * picks a background and foreground pair from colorPalette through getColors and tints the
 * background, icon, message, divider and button with it.
 */
package br.com.pelsavio.components.infobanner

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewInfoBannerBinding
import androidx.core.content.ContextCompat
import app.infobanner.InfoBannerAction
import app.infobanner.InfoBannerColor as InfoBannerColors
import app.infobanner.InfoBannerThemeColor
import br.com.pelsavio.components.R.styleable as ButtonStyleables

class InfoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val ZERO: Int = 0
    }

    /**
     * Inflated with attachToParent true, so the banner layout becomes a child of this view the
     * first time binding is read, which is the themeColor assignment in init.
     */
    private val bindingLazy = lazy { ViewInfoBannerBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding get() = bindingLazy.value

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(newValue) {
            field = newValue
            val colors = getColors()
            binding.infoBanner.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, colors.background))

            binding.icon.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, colors.foreground))

            binding.message.setTextColor(ContextCompat.getColor(context, colors.foreground))

            binding.divider.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, colors.foreground))

            binding.button.setTextColor(ContextCompat.getColor(context, colors.foreground))
        }

    var icon: Int = R.drawable.ic_report_60
        set(newValue) {
            field = newValue
            binding.icon.setImageResource(field)
        }

    var message: String = ""
        set(newValue) {
            field = newValue
            binding.message.text = Html.fromHtml(field, ZERO)
        }

    /**
     * Must stay declared above init, because the themeColor setter called from init reads it
     * through getColors, and property initializers and init blocks run in source order.
     */
    private val colorPalette: InfoBannerThemeColor =
        InfoBannerThemeColor(
            light =
            InfoBannerColors(
                background = R.color.primary_700_light,
                foreground = 2131099748,
            ),
            dark =
            InfoBannerColors(
                background = R.color.primary_100_dark,
                foreground = R.color.primary_700_light,
            ),
        )

    /**
     * Null hides the button container, while a non-null action fills in its text, underlines it
     * and replaces the click listener. The initial null does not run the setter, so the container
     * keeps the layout's own visibility until the first assignment.
     */
    var action: InfoBannerAction? = null
        set(newValue) {
            field = newValue
            newValue?.let { action ->
                binding.button.text = action.buttonText
                // OR keeps the existing paint flags, so assigning an action repeatedly leaves a
                // single underline.
                binding.button.paintFlags = (binding.button.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                binding.buttonContainer.setOnClickListener { action.clickAction() }
                binding.buttonContainer.visibility = View.VISIBLE
            } ?: run { binding.buttonContainer.visibility = View.GONE }
        }

    init {
        with(themeColor) {
            // The indexes read below (0 icon, 1 message, 2 theme) are positions in the
            // infoBannerAttrs array and must follow its order.
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                ButtonStyleables.infoBannerAttrs,
                ZERO,
                ZERO,
            )

            val themeId: Int = typedArray.getInt(
                2,
                theme,
            )

            themeColor = ThemeColor.fromIndex(themeId)

            icon = typedArray.getResourceId(
                0,
                R.drawable.ic_report_60,
            )

            message = typedArray.getString(
                1,
            ).orEmpty()

            typedArray.recycle()
        }
    }

    private fun getColors(): InfoBannerColors {
        // Used as an expression, so the when must cover every ThemeColor case, and a new case will
        // not compile until it has a palette entry here.
        return when (themeColor) {
            ThemeColor.LIGHT -> colorPalette.light
            ThemeColor.DARK -> colorPalette.dark
        }
    }
}
