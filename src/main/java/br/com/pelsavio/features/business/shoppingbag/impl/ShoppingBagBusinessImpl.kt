/*
 * Gives each shopping bag section kind a fixed integer code.
 */
package br.com.pelsavio.features.business.shoppingbag.impl

internal class ShoppingBagBusinessImpl {
    enum class ShoppingBagSectionType(val type: Int) {
        EVENT(1),
        FOODS(2),
        FASHION(3)
    }
}
