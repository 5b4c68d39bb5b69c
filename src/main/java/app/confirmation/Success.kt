/*
 * Confirmation state that carries the PlaceOrderModel returned when an order is placed
 * successfully.
 */
package app.confirmation

import app.placeorder.PlaceOrderModel

internal data class Success(
    val data: PlaceOrderModel
) : ConfirmationState
