package featureflags

import app.feature.RemoteConfigKey

/** The agenda's experiment flags. */
object ExperimentFlagKey {
    /** Whether the agenda shows the table bookings (their header, carousel and empty state). */
    object BookingFlagKey : RemoteConfigKey<Boolean> {
        override val key: String get() = "ft_agenda_bookings"
        override val defaultValue: Any get() = true
    }
}
