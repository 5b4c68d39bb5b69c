package app.ui.button

import br.com.pelsavio.components.button.IconPosition

/** A TertiaryButton with an icon on one side. */
data class ButtonStyle(
    val position: IconPosition,
    val drawableRes: Int,
) : ButtonStateBase()
