/*
 * Describes a horizontal card button whose icon and text have defaults, so callers must supply
 * only clickListener.
 */
package app.ui.cards

data class HorizontalCardButton(
    // drawable resource id
    val icon: Int? = 2131231165,
    val text: String = "Button",
    val clickListener: () -> Unit
)
