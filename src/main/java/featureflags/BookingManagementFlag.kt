package featureflags

import app.feature.RemoteConfigKey

/** Whether a reservation's screen offers its management (edit and cancel). */
object BookingManagementFlag : RemoteConfigKey<Boolean> {
    override val key: String get() = "ft_foods_booking_management"
    override val defaultValue: Any get() = true
}
