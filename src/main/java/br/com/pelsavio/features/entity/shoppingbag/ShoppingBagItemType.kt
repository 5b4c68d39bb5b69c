/*
 * Labels each shopping bag row with a kind that carries an integer code.
 */
package br.com.pelsavio.features.entity.shoppingbag

enum class ShoppingBagItemType(val typeCode: Int) {
    SECTION_TITLE(0), EVENT_TIMER(1), EVENT_ITEM(2)
}
