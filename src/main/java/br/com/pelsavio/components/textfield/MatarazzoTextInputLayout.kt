/*
 * A general text input layout that gives the base class a light and a dark palette, each with
 * colors for the default, disabled, error and success states. The theme comes from a styled
 * attribute read in init. State changes need no extra work here. The default and disabled entries
 * pass five positional values and a named helperText. The error and success entries pass eight
 * positional values.
 */
package br.com.pelsavio.components.textfield

import br.com.pelsavio.components.R.styleable as ButtonStyleables
import android.content.Context
import android.util.AttributeSet
import app.textfield.TextFieldColors
import app.textfield.TextFieldStateColors
import app.textfield.TextFieldThemeColors
import br.com.pelsavio.components.common.ThemeColor

class MatarazzoTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextInputLayout(context, attrs, defStyle) {

    /**
     * Hands the base class the palette below. The getter runs on each read, so it returns the same
     * colorScheme instance every time.
     */
    override val colorPalette get() = colorScheme

    // No per-instance state to apply for basic text inputs
    override fun onStateChange(state: TextFieldState) { }

    // ── Colors ────────────────────────────────────────────────────────
    private val colorScheme = TextFieldThemeColors(
        light = TextFieldStateColors(
            default = TextFieldColors(
                2131099748, 2131099748, 2131099745, 2131099748, 2131099748,
                helperText = 2131099745,
            ),
            disabled = TextFieldColors(
                2131099749, 2131099749, 2131099749, 2131099749, 2131099749,
                helperText = 2131099749,
            ),
            error = TextFieldColors(
                2131099748, 2131099748, 2131099712, 2131099748, 2131099712, 2131099712, 2131231146,
                2131099745,
            ),
            success = TextFieldColors(
                2131099748, 2131099748, 2131099759, 2131099748, 2131099748, 2131099759, 2131231123,
                2131099745,
            ),
        ),
        dark = TextFieldStateColors(
            default = TextFieldColors(
                2131099741, 2131099741, 2131099744, 2131099741, 2131099741,
                helperText = 2131099744,
            ),
            disabled = TextFieldColors(
                2131099744, 2131099744, 2131099744, 2131099744, 2131099744,
                helperText = 2131099744,
            ),
            error = TextFieldColors(
                2131099741, 2131099741, 2131099708, 2131099741, 2131099708, 2131099708, 2131231146,
                2131099744,
            ),
            success = TextFieldColors(
                2131099741, 2131099741, 2131099755, 2131099741, 2131099741, 2131099755, 2131231123,
                2131099744,
            ),
        ),
    )

    // ── Additional attributes ─────────────────────────────────────────
    init {
        // This runs after colorScheme is initialized, because initializers run in declaration
        // order. Index 0 of textInputAttrs picks the theme, with light as the fallback, and the
        // TypedArray is recycled after it is read.
        context.obtainStyledAttributes(attrs, ButtonStyleables.textInputAttrs, 0, 0).run {
            updateTheme(getInt(0, ThemeColor.LIGHT.theme))
            recycle()
        }
    }
}
