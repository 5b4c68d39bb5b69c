/*
 * Applies one untyped value to the booking confirmation fragment, with the branch fixed by the
 * `kind` given at construction. Most branches set text or an image on the binding. One branch asks
 * the view model to dismiss, and any other kind adds a calendar event. Each branch casts the value
 * to the type it needs (String, Int, Long or BookingCalendarEventInfo), so a value of the wrong
 * type throws ClassCastException. The fragment's binding, resources, viewModel and
 * calendarEventInserter are reached through `run`.
 */
package app.booking.confirmation

import app.booking2.BookingCalendarEventInfo
import app.booking.event.BookingEvents
import app.codec.ImageLoader
import app.util.date.formatMillisDefault
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.ui.BookingConfirmationFragment

/**
 * `kind` maps to a branch: 0 dismisses, 1 to 6 each fill one view, and every other number
 * (including negatives) adds a calendar event.
 */
class BookingConfirmationAction(
    private val fragment: BookingConfirmationFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.run {
                // Dismiss is sent only while the fragment has a context; a detached fragment
                // ignores the call.
                if (context != null) {
                    viewModel.send(BookingEvents.DISMISS)
                }
            }
            1 -> fragment.run {
                binding.run {
                    tvFragmentBookingConfirmationBookingNumber.text = getString(
                        R.string.fragment_booking_confirmation_number,
                        value as String
                    )
                }
            }
            2 -> fragment.run {
                binding.run {
                    tvFragmentBookingConfirmationRestaurant.text = getString(
                        R.string.fragment_booking_confirmation_restaurant,
                        value as String
                    )
                }
            }
            3 -> fragment.run {
                binding.run {
                    tvFragmentBookingConfirmationSector.text = value as String
                }
            }
            4 -> fragment.run {
                binding.run {
                    ImageLoader.load(
                        view = ivFragmentBookingConfirmationSector,
                        url = value as String,
                        placeholder = R.drawable.placeholder_food,
                    )
                }
            }
            5 -> fragment.run {
                binding.run {
                    // The same Int chooses the plural form and fills its placeholder, so 1 selects
                    // the "one" form and 4 the "other" form showing "4".
                    tvFragmentBookingConfirmationGuestCount.text = resources.getQuantityString(
                        R.plurals.fragment_booking_confirmation_guest_count,
                        (value as Int),
                        (value),
                    )
                }
            }
            6 -> fragment.run {
                binding.run {
                    // The Long is treated as epoch milliseconds and formatted with the pattern
                    // stored in string resources.
                    tvFragmentBookingConfirmationDateTime.text = (value as Long).formatMillisDefault(
                        pattern = getString(R.string.format_iso_date_time),
                    )
                }
            }
            else -> fragment.run {
                // The cast happens before the context check, so a wrong type throws even when the
                // fragment is detached.
                val eventInfo = value as BookingCalendarEventInfo

                // Without a context no event is added and nothing is reported.
                context?.let { context ->
                    calendarEventInserter.addEvent(
                        title = context.getString(R.string.fragment_booking_confirmation_calendar_event_title, eventInfo.title),
                        startTime = eventInfo.startTime,
                        description = context.getString(R.string.fragment_booking_confirmation_calendar_event_description),
                        endTime = eventInfo.endTime,
                    )
                }
            }
        }
    }
}
