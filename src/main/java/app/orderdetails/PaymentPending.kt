/*
 * Screen state for an order whose payment is still pending.
 */
package app.orderdetails

import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel

data class PaymentPending(val orderDetail: OrderDetailsModel) : PaymentState
