package checkout.state

/** The checkout screen's loading state. */
typealias LoadingState = app.checkout.LoadingState
