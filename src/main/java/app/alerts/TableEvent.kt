package app.alerts

/** What the table list screen is told to do: open the booking filter, or go on to the review. */
abstract class TableEvent
