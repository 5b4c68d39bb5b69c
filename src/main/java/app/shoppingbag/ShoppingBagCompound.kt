/*
 * Immutable bag summary holding its id, item count, currency, formatted and raw totals, items and
 * a free flag.
 */
package app.shoppingbag

import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView as ShoppingBagItem

data class ShoppingBagCompound(
    val bagId: String,
    val numberOfItems: Int,
    val currency: String,
    val formattedTotal: String,
    val rawTotal: Double,
    val shoppingBagItemsList: List<ShoppingBagItem>,
    val isBagFree: Boolean
)
