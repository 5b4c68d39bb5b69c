// Stands in for the app's navigation helpers, which the shrinker moved into a class of this name.
package com.google.android.gms.internal.mlkit_common

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import br.com.pelsavio.app.ui.welcome.LoaderPermissionState

object x_2 {
    /** Carries [deeplink] to the screen [intent] opens, which routes it on (see HomeActivity). */
    fun n(intent: Intent, deeplink: String?): Intent = intent.putExtra("deeplink", deeplink)

    /** Whether the app may post notifications now. */
    fun i(context: Context): LoaderPermissionState =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) LoaderPermissionState.GRANTED
        else LoaderPermissionState.DENIED
}
