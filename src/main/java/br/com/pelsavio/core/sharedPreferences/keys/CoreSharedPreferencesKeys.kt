/*
 * Maps each stored preference entry to the string key its value is saved under.
 */
package br.com.pelsavio.core.sharedPreferences.keys

enum class CoreSharedPreferencesKeys(val key: String) {
    NOTIFICATION_BADGE_TOGGLE("NotificationBadgeToggle"),
    PAYMENT_METHODS_LIST("PaymentMethodsList"),
    PUSH_NOTIFICATION_CHECKED("PushNotificationChecked")
}
