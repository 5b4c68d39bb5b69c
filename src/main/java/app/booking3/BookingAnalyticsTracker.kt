package app.booking3

import analytics.Analytics
import app.booking.source.BookingDetails
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsStatus

class BookingAnalyticsTracker(val analytics: Analytics) {
    companion object {
        @JvmStatic
        fun statusLabel(details: BookingDetails?): String? {
            // A null details, a null status or any other status all yield null, so callers need a
            // fallback label.
            return when (details?.status) {
                BookingDetailsStatus.CONFIRMED -> "confirmed_booking"
                BookingDetailsStatus.COMPLETE -> "complete_booking"
                BookingDetailsStatus.CANCELED -> "canceled_booking"
                else -> null
            }
        }
    }

}
