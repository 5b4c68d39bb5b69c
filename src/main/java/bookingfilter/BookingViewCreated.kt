package bookingfilter

import app.booking.requests.CalendarEvent

/** The booking filter dialog's view exists: the search starts. */
object BookingViewCreated : CalendarEvent
