/*
 * Failure state of the order details screen, holding a nullable Failure.
 */
package app.orderdetails

import br.com.pelsavio.data.exception.Failure

data class Error(val error: Failure?) : PaymentState
