/*
 * Declares a BaseButton subclass with its own light and dark ButtonColors and, at construction,
 * reads the SecondaryButton XML attributes and passes them to configure together. Its foreground
 * sets match the neutral stateColors that TertiaryButton builds for light and dark themes.
 */
package br.com.pelsavio.components.button

import app.ui.button.ButtonBackgroundState
import app.ui.button.ButtonColors
import app.ui.button.ButtonForegroundState
import br.com.pelsavio.components.R.styleable as ButtonStyleables

import android.content.Context
import android.util.AttributeSet

import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor

class SecondaryButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseButton(context, attrs, defStyle) {

    // Unlike the primary variant, all three foreground entries here are different resources, so
    // each state has its own text color.
    override var lightButtonColors =
        ButtonColors(
            ButtonForegroundState(
                R.color.basic_light_0,
                R.color.secondary,
                R.color.grey_04
            ),
            ButtonBackgroundState(
                R.drawable.button_secondary_light_enabled,
                R.drawable.button_secondary_light_pressed,
                R.drawable.button_secondary_light_disabled
            )
        )

    override var darkButtonColors =
        ButtonColors(
            ButtonForegroundState(
                R.color.basic_dark_1,
                R.color.basic_dark_3,
                R.color.grey_05
            ),
            ButtonBackgroundState(
                R.drawable.button_secondary_dark_enabled,
                R.drawable.button_secondary_dark_pressed,
                R.drawable.button_secondary_dark_disabled
            )
        )

    init {
        // Attributes that are absent fall back to the light theme, empty text (orEmpty turns a
        // null string into ""), enabled, -1 for icon position and icon resource, and size 0;
        // indexes follow the SecondaryButton styleable order.
        context.obtainStyledAttributes(attrs, ButtonStyleables.SecondaryButton, 0, 0).apply {
            val theme = getInt(5, ThemeColor.LIGHT.theme)
            val textProperty = getString(4).orEmpty()
            val defaultEnabled = getBoolean(0, true)
            val iconPosition = getInt(2, -1)
            val iconDrawable = getResourceId(1, -1)
            val buttonSize = getInt(3, 0)

            configure(
                theme = theme,
                textProperty = textProperty,
                defaultEnabled = defaultEnabled,
                iconPosition = iconPosition,
                iconDrawable = iconDrawable,
                size = buttonSize
            )
            // Called after configure has received every value, since the TypedArray cannot be used
            // once recycled.
            recycle()
        }
    }
}
