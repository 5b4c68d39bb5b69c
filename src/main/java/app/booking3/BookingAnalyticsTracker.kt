/*
 * Reports booking-management analytics events, each built as a ShopEvent and sent through the
 * injected Analytics, which is the class's only state. Screen views and the error scenario are
 * fixed events. Every click goes through reportClick, which builds the event from the booking's
 * status label given by statusLabel. It then adds the restaurant name and, for some clicks, the
 * section and meal. The methods do not depend on one another and can be called in any order.
 */
package app.booking3

import analytics.Analytics
import androidx.camera.core.c_2
import app.analytics.events.ShopEvent
import meal.describeMealFromDate
import app.booking.source.BookingDetails
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsStatus

class BookingAnalyticsTracker(val analytics: Analytics) {
    companion object {
        @JvmStatic
        fun statusLabel(details: BookingDetails?): String? {
            // A null details object gives a null status, so it falls to else. Any status other
            // than these three also gives null.
            return when (details?.status) {
                BookingDetailsStatus.CONFIRMED -> "confirmed_booking"
                BookingDetailsStatus.COMPLETED -> "complete_booking"
                BookingDetailsStatus.CANCELED -> "canceled_booking"
                else -> null
            }
        }
    }

    /** The status label a reservation's events carry. */
    fun toAnalyticsStatus(details: BookingDetails?): String? = statusLabel(details)

    fun reportReservationDetailsScreenLoad() =
        analytics.logScreenView(ShopEvent("sa-fo-booking-management-1.1", "foods", "booking_management", "booking_details"))

    /**
     * The trailing 3 is passed to ShopEvent as it stands, the same as in the ticket purchase error
     * event.
     */
    fun reportErrorState() =
        analytics.logErrorScenario(ShopEvent("sa-fo-booking-management-6.1", "something_went_wrong", "booking_details", 3))

    fun reportEditBookingFlowScreenLoad() =
        analytics.logScreenView(ShopEvent("sa-fo-booking-management-3.1", "foods", "booking_management", "edit_selection_booking"))

    /**
     * Edit, calendar and menu clicks pass withBooking = true, so they also carry the section and
     * meal. The map and call clicks pass false and carry only the restaurant name.
     */
    fun reportBookingDetailsEditClick(details: BookingDetails?) = reportClick("sa-fo-booking-management-1.3", "edit_booking", details, true)

    fun reportAddToCalendarClick(details: BookingDetails?) = reportClick("sa-fo-booking-management-1.3", "add_to_calendar", details, true)

    fun reportCheckMenuClick(details: BookingDetails?) = reportClick("sa-fo-booking-management-1.3", "check_the_menu", details, true)

    /**
     * Unlike the other clicks, which use 1.3, this one uses trigger id 1.4.
     */
    fun reportNavigationMapClick(details: BookingDetails?) = reportClick("sa-fo-booking-management-1.4", "restaurant_location", details, false)

    fun reportCallUsClick(details: BookingDetails?) = reportClick("sa-fo-booking-management-1.3", "call_us", details, false)

    /** A click on the reservation's details, with the restaurant's name and, when [withBooking], its section and meal. */
    private fun reportClick(triggerId: String, interaction: String, details: BookingDetails?, withBooking: Boolean) {
        // A missing label becomes an empty string. For example, a null details object, or a status
        // with no label, is reported as "".
        val event = ShopEvent(triggerId, "foods", "booking_management", statusLabel(details) ?: "", interaction, "booking_details")
        // When details or its restaurantInfo is null, "" is passed to c_2.i instead of a name.
        event.setName(c_2.i(details?.restaurantInfo?.restaurantName ?: ""))
        if (withBooking) {
            event.setClassification(c_2.i(details?.section ?: ""))
            // Detailing is set only when reservationDateTime is non-null and describeMealFromDate
            // returns non-null. Otherwise the event goes out without it.
            details?.reservationDateTime?.let { describeMealFromDate(it) }?.let { event.setDetailing(it) }
        }
        analytics.logInteraction(event)
    }
}
