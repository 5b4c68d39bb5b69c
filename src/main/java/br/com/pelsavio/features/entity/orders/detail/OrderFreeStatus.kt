/*
 * Lists the three free-ticket states an OrderItemDetail row can carry.
 */
package br.com.pelsavio.features.entity.orders.detail

enum class OrderFreeStatus {
    FREE_TICKET_SUCCESS,
    FREE_TICKET_ERROR,
    FREE_TICKET_GONE,
}
