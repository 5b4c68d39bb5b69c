package app.ui.button

import br.com.pelsavio.components.button.IconPosition

/** The icon a button shows beside its text, and on which side. */
data class ButtonIcon(
    val position: IconPosition,
    val drawable: Int,
)
