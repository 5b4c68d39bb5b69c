/*
 * Pairs a HorizontalCardButtonType with button text, an optional icon that defaults to null, and a
 * required click callback.
 */
package app.ui.cards

import br.com.pelsavio.components.card.HorizontalCardButtonType

data class HorizontalCardButtonWithType(
    val type: HorizontalCardButtonType,
    val icon: Int? = null,
    val text: String,
    val clickListener: () -> Unit
)
