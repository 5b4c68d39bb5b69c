/*
 * Holds a vertical card button's text, which defaults to "Book now", and its required click
 * callback.
 */
package app.ui.cards

data class VerticalCardButton(
    val text: String = "Book now",
    val clickListener: () -> Unit
)
