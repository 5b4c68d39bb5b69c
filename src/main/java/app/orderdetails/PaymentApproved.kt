/*
 * Approved-payment state; showStatusLabel is false for unrecognized order statuses.
 */
package app.orderdetails

import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel

data class PaymentApproved(val orderDetail: OrderDetailsModel, val showStatusLabel: Boolean) : PaymentState
