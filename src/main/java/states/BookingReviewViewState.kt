package states

import app.errors.states.BookingUiState

/** The booking review screen's state: loading while the reservation is sent, then loaded again. */
typealias BookingReviewViewState = BookingUiState
