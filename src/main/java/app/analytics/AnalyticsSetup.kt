/*
 * Puts the AppsFlyer singleton into AnalyticsInitializer, together with the given context and
 * application.
 */
package app.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib

class AnalyticsSetup(
    override val context: Context,
    override val application: Application,
) : AnalyticsInitializer {
    override val appsFlyer = AppsFlyerLib.getInstance()

}
