package errors

/** The booking details could not be loaded: the screen shows its error state (app.errors.states.ErrorState). */
typealias AuthenticationError = app.errors.states.ErrorState
