package app.rootcheck

/**
 * Accepts a text that holds something: an event that names a type, an error that has a message.
 * The device check runs its full check for such an event and throws only an error it accepts.
 */
val textPredicate: (String?) -> Boolean = { text -> !text.isNullOrEmpty() }
