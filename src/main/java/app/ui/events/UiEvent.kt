package app.ui.events

/**
 * A one-off event the waitlist review view model sends to its screen.
 */
abstract class UiEvent
