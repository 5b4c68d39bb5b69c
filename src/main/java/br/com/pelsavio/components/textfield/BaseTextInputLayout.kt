/*
 * Base for text fields that recolor themselves from a subclass-supplied palette, chosen by light
 * or dark theme and by one of four states: default, disabled, error or success. updateTheme,
 * setEnabled, setError and success each change a property whose setter calls refreshAppearance.
 * refreshAppearance applies the hint, helper, placeholder, end-icon and edit-text colors and then
 * calls onStateChange. It does nothing until onFinishInflate marks the view initialized, so
 * changes made during construction take effect only in the refresh that onFinishInflate runs.
 */
package br.com.pelsavio.components.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import br.com.pelsavio.components.common.ThemeColor
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.textfield.TextFieldColors
import app.textfield.TextFieldThemeColors

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseTextInputLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
) : TextInputLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE: Int = 0

        /**
         * The search is depth-first. A ViewGroup child whose search finds nothing does not end it:
         * later siblings are still visited.
         */
        fun findTextInputEditText(viewGroup: ViewGroup): TextInputEditText? {
            // Returns null for an empty group or for one with no such descendant.
            viewGroup.children.forEach { view ->
                when (view) {
                    is TextInputEditText -> return view
                    is ViewGroup -> findTextInputEditText(view)?.let { return it }
                    else -> Unit
                }
            }
            return null
        }
    }

    private var initialized = false

    private var themeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            // The Context's theme is switched before the recolor. Which of the two styles is used
            // follows isLight.
            context.setTheme(if (ThemeColor.isLight(field)) 2132017776 else 2132017775)
            refreshAppearance()
        }

    // The initial state comes from isEnabled when the field is initialized. The setter, and so
    // refreshAppearance, does not run for this initial value.
    private var state = if (isEnabled) TextFieldState.DEFAULT else TextFieldState.DISABLED
        set(value) {
            field = value
            refreshAppearance()
        }

    // lazy caches its first result, null included, so the first read must come after the edit text
    // is in the hierarchy. In this class the reads come from onFinishInflate, and from
    // refreshAppearance, which only proceeds after onFinishInflate has run.
    private val textInputEditTextLazy = lazy {
        findTextInputEditText(viewGroup = this)
    }
    internal val textInputEditText by textInputEditTextLazy

    private var successMessage: CharSequence? = null
    var success: CharSequence?
        get() = successMessage
        set(value) {
            // A null value still sets SUCCESS, with the helper text cleared.
            successMessage = value
            helperText = value
            state = TextFieldState.SUCCESS
        }

    internal abstract val colorPalette: TextFieldThemeColors

    internal val colors: TextFieldColors
        get() {
            // For example, a dark theme in the ERROR state yields colorPalette.dark.error.
            val themeColors = if (ThemeColor.isLight(themeColor)) colorPalette.light else colorPalette.dark
            return when (state) {
                TextFieldState.DEFAULT -> themeColors.default
                TextFieldState.DISABLED -> themeColors.disabled
                TextFieldState.ERROR -> themeColors.error
                TextFieldState.SUCCESS -> themeColors.success
            }
        }

    abstract fun onStateChange(state: TextFieldState)

    fun refreshAppearance() {
        if (!initialized) return

        // Focus is cleared during the recolor and given back at the end only if the edit text had
        // it. The edit text's focus listener is held back meanwhile: the screen's listener checks
        // the field when it loses focus, and that check sets the state that brought us here.
        val hasFocus = textInputEditText?.isFocused ?: false
        val focusListener = textInputEditText?.onFocusChangeListener
        textInputEditText?.onFocusChangeListener = null
        clearFocus()

        // A local copy is taken because the colors getter recomputes the entry on each read.
        val colors = colors
        defaultHintTextColor = colors.defaultHintColor.toColorStateList()
        hintTextColor = colors.hintColor.toColorStateList()
        setHelperTextColor(colors.helperColor.toColorStateList())
        placeholderTextColor = colors.helperText.toColorStateList()

        val state = state
        // The end icon is shown only in ERROR or SUCCESS, and only when the palette entry has both
        // a tint and a drawable. Otherwise the icon is removed.
        if (state == TextFieldState.ERROR || state == TextFieldState.SUCCESS) {
            val iconColor = colors.iconColor
            val iconDrawable = colors.iconDrawable
            if (iconColor != null && iconDrawable != null) {
                setEndIconMode(-1)
                setEndIconTintList(iconColor.toColorStateList())
                endIconDrawable = ContextCompat.getDrawable(context, iconDrawable)
            } else endIconMode = END_ICON_NONE
        } else {
            endIconMode = END_ICON_NONE
        }

        // Subclasses are called after the layout's own colors are set, but before the edit text is
        // recolored and its focus and focus listener are restored.
        onStateChange(state)

        textInputEditText?.run {
            setTextColor(colors.textColor.toColorStateList())
            setBackgroundTintList(colors.lineColor.toColorStateList())
            if (hasFocus) requestFocus()
            // With no edit text, no listener was held back, so there is nothing to restore.
            onFocusChangeListener = focusListener
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state = if (enabled) TextFieldState.DEFAULT else TextFieldState.DISABLED
    }

    // super is not called. The message is shown through helperText, and a null error returns the
    // field to DEFAULT with the helper text cleared.
    override fun setError(error: CharSequence?) {
        helperText = error
        state = if (error != null) TextFieldState.ERROR else TextFieldState.DEFAULT
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This is set first so that the refreshAppearance call below is the first one that
        // actually applies colors.
        initialized = true
        setHintTextAppearance(2132018391)
        setHelperTextTextAppearance(2132018383)
        textInputEditText?.apply {
            minimumHeight = this@BaseTextInputLayout.resources.getDimension(2131166163).toInt()
            // The text appearance is set before refreshAppearance, so the palette's text color
            // applied there overrides any color the appearance carries.
            setTextAppearance(2132018375)
        }
        refreshAppearance()
    }

    // Resolves a color resource id against this view's context into a single-color ColorStateList.
    fun Int.toColorStateList(): ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, this))

    fun updateTheme(themeColor: Int) {
        // The int is mapped through ThemeColor.fromIndex, and the themeColor setter then switches
        // the Context theme and recolors the field.
        this.themeColor = ThemeColor.fromIndex(themeColor)
    }

}
