/*
 * Declares seven Boolean remote-config keys as singleton objects. Each pairs a flag key string
 * with a false default, so it can be passed to FeatureToggle.getBoolean or isEnabled.
 */
package events

import app.feature.RemoteConfigKey

// Remote-config switches of the culture events screens; all off until remote config turns them on.

object ShowEventsFlag : RemoteConfigKey<Boolean> {
    /**
     * The key string must match the remote-config parameter name exactly. Any other string reads a
     * different entry, which leaves this switch at its false default.
     */
    override val key = "ft_show_events"
    override val defaultValue: Any = false
}

object ShowEventDetailsFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_event_details"
    override val defaultValue: Any = false
}

object ShowEventFilterFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_event_filter"
    override val defaultValue: Any = false
}

object ShowEventMapFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_event_map"
    override val defaultValue: Any = false
}

object ShowEventShareFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_event_share"
    override val defaultValue: Any = false
}

object ShowEventTicketsFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_event_tickets"
    override val defaultValue: Any = false
}

object ShowEventScheduleFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_event_schedule"
    override val defaultValue: Any = false
}
