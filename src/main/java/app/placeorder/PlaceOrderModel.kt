/*
 * Holds placed-order values as strings; only orderDate may be null.
 */
package app.placeorder

data class PlaceOrderModel(
    val orderId: String,
    val orderDate: String?,
    val installment: String,
    val subtotal: String,
    val total: String
)
