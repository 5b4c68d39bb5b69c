/*
 * Gives each details-list row kind a fixed integer code, 1 or 2.
 */
package br.com.pelsavio.features.entity.orders.detail

enum class OrderDetailsListItemType(val typeCode : Int) {
    MERCHANT_NAME(typeCode = 1),
    ORDER_ITEM(typeCode = 2)
}
