package app.codec

/**
 * An interaction the waitlist review screen hands to its view model: start or stop, a value or a
 * text that changed.
 */
abstract class BaseEvent
