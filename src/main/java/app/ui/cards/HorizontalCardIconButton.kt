/*
 * Holds two icon ints, a description, a selection flag that defaults to false, and a callback that
 * takes a Boolean.
 */
package app.ui.cards

data class HorizontalCardIconButton(
    val icon: Int,
    val iconSelected: Int,
    val contentDescription: String,
    val selectedState: Boolean = false,
    val clickListener: (Boolean) -> Unit
)
