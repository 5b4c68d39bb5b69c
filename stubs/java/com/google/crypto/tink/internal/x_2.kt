// Stands in for the app's screen-argument helpers, which the shrinker moved into a class of this name:
// lazy reads of an activity's intent extras (each read once, on first use), and the booking details screen's status
// label and load-error event, and a fragment's arguments.
package com.google.crypto.tink.internal

import android.app.Activity
import app.analytics.events.ShopEvent
import app.booking3.BookingAnalyticsTracker
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel
import androidx.fragment.app.Fragment

object x_2 {
    /** The extra under [key], or [default] when the intent has none. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> d(activity: Activity, key: String, default: T?): Lazy<T> =
        lazy { (activity.intent?.extras?.get(key) ?: default) as T }

    /** The extra under [key], or null when the intent has none. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> g(activity: Activity, key: String): Lazy<T?> =
        lazy { activity.intent?.extras?.get(key) as T? }

    /** The analytics status label of the booking a details screen shows (its status). */
    fun h(viewModel: BookingDetailsViewModel): String? = BookingAnalyticsTracker.statusLabel(viewModel.bookingDetailsState.value)

    /** Logs that a booking's details could not be loaded, with the failure's code. */
    fun l(viewModel: BookingDetailsViewModel, code: String?) {
        val event = ShopEvent("sa-fo-booking-management-1.5", "loading_error", "booking_details", 3)
        event.setErrorType(code.orEmpty())
        viewModel.analytics.logErrorScenario(event)
    }
    /** The fragment argument under [key] (a screen opens the fragment with it set). */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> e(fragment: Fragment, key: String): Lazy<T> =
        lazy { fragment.arguments?.get(key) as T }
}
