package app.ui.button

import br.com.pelsavio.components.button.IconPosition

/** A TertiaryButton that toggles a selection on each tap and shows selectedDrawableRes while selected. */
data class Selectable(
    val position: IconPosition,
    val drawableRes: Int,
    val selectedDrawableRes: Int,
) : ButtonStateBase()
