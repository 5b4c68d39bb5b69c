/*
 * Backs the booking activity. It keeps the session restaurant's name so analytics can use it, and
 * it clears the session's booking choices when the screen goes away. When navigation reaches one
 * destination whose arguments carry CONFIRM_BOOKING_FORBIDDEN, it sends a long toast alert through
 * alerts and logs the event.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.viewmodel

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.ShopEvent
import app.alerts.DismissEffect
import app.alerts.LongToastAlert
import app.alerts.NavControllerDestinationChanged
import alerts.ScreenDestroyed
import app.alerts.ScreenEffect
import app.alerts.ShowToastAlert
import app.events.SingleLiveEvent
import session.FoodsSession

internal class BookingViewModel(private val foodsSession: FoodsSession, private val analytics: Analytics) : ViewModel() {
    private val restaurantName = MutableLiveData<String>()
    val alerts = SingleLiveEvent<ShowToastAlert>()
    fun onInteract(interact: ScreenEffect) {
        when (interact) {
            is DismissEffect -> {
                // Nothing is set when the session has no restaurant or no name, so later analytics
                // use an empty name.
                this.foodsSession.restaurant?.restaurantName?.let { restaurantName ->
                    this.restaurantName.setValue(restaurantName)
                }
            }
            is ScreenDestroyed -> {
                this.foodsSession.table = null
                this.foodsSession.seatsCount = null
                this.foodsSession.dateTime = null
                this.foodsSession.bookingDetails = null
            }
            is NavControllerDestinationChanged -> if (interact.destinationId == 2131363150) {
                val data = interact.arguments
                data?.let {
                    // The toast and log happen only when the flag is true. A missing key reads as
                    // false.
                    if (data.getBoolean("CONFIRM_BOOKING_FORBIDDEN")) {
                        this.alerts.postValue(ShowToastAlert(LongToastAlert.DEFAULT))
                        this.analytics.logGeneric(ShopEvent("sa-fo-table-booking-management-2.3", listOf(androidx.camera.core.c_2.i(this.restaurantName.value ?: ""), "bookings").joinToString("_"), "table_no_longer_available", 4).apply {
                            this.setName(androidx.camera.core.c_2.i(this@BookingViewModel.restaurantName.value ?: ""))
                        })
                    }
                    // The arguments bundle is emptied whether or not the flag was set, so a later
                    // callback with the same bundle finds no flag and does not repeat the toast.
                    data.clear()
                }
            }
        }
    }
}
