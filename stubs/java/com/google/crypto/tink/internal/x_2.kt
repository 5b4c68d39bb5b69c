// Stands in for the app's screen-argument helpers, which the shrinker moved into a class of this name:
// lazy reads of an activity's intent extras (each read once, on first use), and the booking details screen's status
// label and load-error event, and a fragment's arguments.
package com.google.crypto.tink.internal

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.events.ShopEvent
import app.booking3.BookingAnalyticsTracker
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object x_2 {
    /** The extra under [key], or [default] when the intent has none. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> d(activity: Activity, key: String, default: Any?): Lazy<T> =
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

    /**
     * The fragment argument under [key] (a screen opens the fragment with it set); writing it stores
     * it there, making the arguments when the fragment has none.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> e(fragment: Fragment, key: String): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = fragment.arguments?.get(key) as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putAll(bundleOf(key to value))
        }
    }
}
