/*
 * Holds a chip's text and an optional click callback, which is null by default.
 */
package app.ui.cards

data class DisplayCardChips(
    val text: String,
    val clickListener: (() -> Unit)? = null
)
