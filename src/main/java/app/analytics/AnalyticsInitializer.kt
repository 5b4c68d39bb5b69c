package app.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib

/** What the install-attribution analytics start from: the app, its context and the AppsFlyer client. */
interface AnalyticsInitializer {
    val context: Context
    val application: Application
    val appsFlyer: AppsFlyerLib
}
