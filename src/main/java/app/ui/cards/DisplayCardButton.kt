/*
 * Pairs button text with a click callback, as a data class.
 */
package app.ui.cards

data class DisplayCardButton(
    val text: String,
    val clickListener: () -> Unit
)
