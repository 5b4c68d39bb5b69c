package app.ui.button

import br.com.pelsavio.components.button.IconPosition

/** A TertiaryButton that removes something: its icon and text use the attention colours. */
data class RemoveAction(
    val position: IconPosition,
    val drawableRes: Int,
) : ButtonStateBase()
