package app.booking.requests

/** What the booking filter dialog hands back: the chosen filter, or an info banner to show. */
interface BannerAction

/** The same for the release booking filter dialog. */
interface BannerEvent

/** An info banner's action in the booking filter: handed back to its view model. */
typealias FilterInfoAction = CalendarEvent
