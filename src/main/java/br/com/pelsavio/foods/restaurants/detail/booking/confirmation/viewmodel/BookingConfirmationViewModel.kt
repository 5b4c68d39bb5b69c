/*
 * Holds the booking confirmation state as LiveData and reacts to three screen interactions.
 * SCREEN_VIEW copies booking, restaurant, table and guest data out of FoodsSession, replacing
 * missing values with empty strings or 0. It then logs a screen view and a generic analytics event
 * built from those values. ADD_TO_CALENDAR publishes a calendar event from restaurantId and
 * bookingTimestamp, and GO_TO_AGENDA logs an interaction event. Both read fields that hold session
 * data only after SCREEN_VIEW has run.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirmation.viewmodel

import analytics.Analytics
import androidx.camera.core.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking2.BookingCalendarEventInfo
import booking.BookingConfirmationInteraction
import app.util.date.DateUtils2
import app.analytics.events.ShopEvent
import guests.toGuestCount
import meal.describeMeal
import navigation.NavigationUtils
import session.FoodsSession

class BookingConfirmationViewModel(
    private val foodsSession: FoodsSession,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Each field has no value until SCREEN_VIEW sets it; calendarEvent is set only by
     * ADD_TO_CALENDAR.
     */
    val bookingId = MutableLiveData<String?>()
    val customerName = MutableLiveData<String?>()
    val restaurantName = MutableLiveData<String?>()
    val restaurantId = MutableLiveData<String?>()
    val tableName = MutableLiveData<String?>()
    val tableCode = MutableLiveData<String?>()
    val guestCount = MutableLiveData<Int?>()
    val bookingTimestamp = MutableLiveData<Long?>()
    val calendarEvent = MutableLiveData<BookingCalendarEventInfo?>()

    fun handleInteraction(interact: BookingConfirmationInteraction) {
        when (interact) {
            BookingConfirmationInteraction.ADD_TO_CALENDAR -> {
                val restaurant = restaurantId.value
                val startTime = bookingTimestamp.value
                // Nothing is published when either value is missing, as before SCREEN_VIEW. The
                // duration is 14,400,000 ms, so a start of 1,000 ends at 14,401,000. A new object
                // is created on every tap, and the fragment relies on this to tell fresh events
                // from stale ones.
                if (restaurant != null && startTime != null) {
                    // The calendar event lasts four hours
                    calendarEvent.value = BookingCalendarEventInfo(
                        restaurant,
                        startTime,
                        startTime + (4 * 60 * 60 * 1000)
                    )
                }
            }

            BookingConfirmationInteraction.SCREEN_VIEW -> {
                val session = foodsSession
                // After this step the string fields and bookingTimestamp are never null, so
                // ADD_TO_CALENDAR always publishes an event once the screen has been viewed.
                bookingId.value = session.bookingId ?: ""
                customerName.value = session.customerName ?: ""
                restaurantName.value = session.restaurant?.id ?: ""
                restaurantId.value = session.restaurant?.restaurantName ?: ""
                tableName.value = session.table?.tableDesc ?: ""
                tableCode.value = session.table?.tableImg ?: ""
                guestCount.value = session.guestCount?.toGuestCount()
                // Only the first opening-hours entry of the table is parsed, with a pattern ending
                // in a literal 'Z'. When there is no entry an empty string is passed, and a null
                // result becomes 0L.
                bookingTimestamp.value =
                    DateUtils2.parseToMillis(
                        session.table?.openingHours?.firstOrNull()?.hour ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ) ?: 0L

                // Both events read the LiveData values assigned just above, so they must be logged
                // after those assignments.
                analytics.logScreenView(
                    ShopEvent(
                        "sa-fo-table-booking-4.1",
                        "foods",
                        "booking",
                        NavigationUtils.restaurantPath(
                            restaurantId.value
                        )
                    ).apply {
                        putStringValue("table_booking_id", "${bookingId.value}")
                    })
                val timestamp = bookingTimestamp.value
                analytics.logGeneric(
                    ShopEvent(
                        "sa-fo-table-booking-4.1",
                        NavigationUtils.restaurantPath(
                            restaurantId.value
                        ),
                        "booking",
                        4
                    ).apply {
                        // The generic event's name and classification come from restaurantId and
                        // tableName, with empty strings when they are null. The meal detail is
                        // added only for a non-null timestamp.
                        setName(c_2.i(restaurantId.value ?: ""))
                        setClassification(c_2.i(tableName.value ?: ""))
                        if (timestamp != null) {
                            setDetailing(timestamp.describeMeal())
                        }
                    })
            }

            BookingConfirmationInteraction.GO_TO_AGENDA -> {
                // This branch only logs an event; restaurantName.value is used as its id, or an
                // empty string when missing.
                analytics.logInteraction(
                    ShopEvent(
                        "sa-fo-table-booking-4.2",
                        "foods",
                        "booking",
                        "success",
                        "go_to_agenda",
                        NavigationUtils.restaurantPath(
                            restaurantId.value
                        )
                    ).apply {
                        setId(restaurantName.value ?: "")
                        putStringValue("table_booking_id", "${bookingId.value}")
                    })
            }
        }
    }
}
