package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Hands a screen's incoming extras on to the next screen. A link that opened the app (the intent's
 * data) travels as the "deeplink" extra, which the home and welcome screens read.
 */
object IntentExtras {
    const val DEEPLINK = "deeplink"

    fun extrasOf(activity: Activity): Bundle {
        val intent = activity.intent ?: return Bundle()
        val extras = Bundle(intent.extras ?: Bundle())
        val link = intent.dataString
        if (link != null && !extras.containsKey(DEEPLINK)) {
            extras.putString(DEEPLINK, link)
        }
        return extras
    }

    fun putExtras(intent: Intent, extras: Bundle) {
        intent.putExtras(extras)
    }
}
