package config

import app.feature.RemoteConfigKey

/** How many tickets of an event one person may buy at once (remote config; 6 until it says). */
object CultureTicketsPerUserKey : RemoteConfigKey<Long> {
    override val key = "culture_tickets_per_user"
    override val defaultValue: Any = 6L
}
