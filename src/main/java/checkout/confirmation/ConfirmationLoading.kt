package checkout.confirmation

/** The confirmation screen's state while the order is sent. */
typealias ConfirmationLoading = app.confirmation.LoadingState
