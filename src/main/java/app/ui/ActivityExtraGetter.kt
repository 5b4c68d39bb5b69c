/*
 * Reads a key from an activity's intent extras, and yields null when the intent has no extras.
 */
package app.ui

import android.app.Activity

object ActivityExtraGetter : (Activity, String) -> Any? {
    override fun invoke(activity: Activity, key: String): Any? =
        activity.intent.extras?.get(key)
}
