/*
 * Declares the push-notification remote-config parameters: two Boolean switches that default to
 * false and one String topic key.
 */
package notification

import app.feature.RemoteConfigKey

// Remote-config parameters of push notifications.

object ShowNotificationsFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_notifications"
    override val defaultValue: Any = false
}

/**
 * This is the only key here that holds text rather than a switch.
 */
object NotificationTopicConfig : RemoteConfigKey<String> {
    override val key = "rc_notification_topic"
    override val defaultValue: Any = ""
}

object ShowNotificationBadgeFlag : RemoteConfigKey<Boolean> {
    override val key = "ft_show_notification_badge"
    override val defaultValue: Any = false
}
