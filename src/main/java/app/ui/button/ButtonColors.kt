package app.ui.button

/**
 * Colours of a Primary or Secondary button in one theme: text (and icon) colour resources and
 * background drawables, per enabled, pressed and disabled state.
 */
data class ButtonColors(
    val text: ButtonForegroundState,
    val background: ButtonBackgroundState,
)
