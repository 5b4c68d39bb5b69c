/*
 * Screen state for an order whose payment failed, carrying its details.
 */
package app.orderdetails

import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel

data class PaymentFailed(val orderDetail: OrderDetailsModel) : PaymentState
