/*
 * Declares a BaseButton subclass that supplies a light and a dark ButtonColors set and, at
 * construction, reads its PrimaryButton XML attributes and hands them all to configure in one
 * call. Each set pairs three foreground color resources with three background drawables named for
 * the enabled, pressed and disabled states. @JvmOverloads generates the one-, two- and
 * three-argument constructors that Java callers and layout inflation use.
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

class PrimaryButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseButton(context, attrs, defStyle) {

    // In both sets the first two foreground entries are the same resource, so only the third entry
    // changes the text color.
    override var lightButtonColors =
        ButtonColors(
            ButtonForegroundState(
                R.color.basic_light_0,
                R.color.basic_light_0,
                R.color.grey_04
            ),
            ButtonBackgroundState(
                R.drawable.button_primary_light_enabled,
                R.drawable.button_primary_light_pressed,
                R.drawable.button_primary_light_disabled
            )
        )

    override var darkButtonColors =
        ButtonColors(
            ButtonForegroundState(
                R.color.basic_light_0,
                R.color.basic_light_0,
                R.color.grey_05
            ),
            ButtonBackgroundState(
                R.drawable.button_primary_dark_enabled,
                R.drawable.button_primary_dark_pressed,
                R.drawable.button_primary_dark_disabled
            )
        )

    init {
        // The defStyle constructor argument is not forwarded, since both style arguments are 0,
        // and the numeric indexes are positions in the PrimaryButton styleable array.
        context.obtainStyledAttributes(attrs, ButtonStyleables.PrimaryButton, 0, 0).apply {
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
            // Recycling comes only after every value has been read, because a recycled TypedArray
            // must not be read again.
            recycle()
        }
    }
}
