package app.experiments

/** The agenda's bookings flag under the name the carousels' binder reads it by. */
typealias ExperimentFlagKey = featureflags.ExperimentFlagKey.BookingFlagKey
