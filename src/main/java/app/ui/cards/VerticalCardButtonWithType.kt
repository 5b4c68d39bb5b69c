/*
 * Pairs a VerticalCardButtonType with button text and a required click callback.
 */
package app.ui.cards

import br.com.pelsavio.components.card.VerticalCardButtonType

data class VerticalCardButtonWithType(
    val type: VerticalCardButtonType,
    val text: String,
    val clickListener: () -> Unit
)
