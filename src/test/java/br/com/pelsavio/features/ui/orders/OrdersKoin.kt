package br.com.pelsavio.features.ui.orders

import analytics.Analytics
import analytics.FirebaseEventLogger
import android.app.Application
import api2.OrdersApi
import api2.ScheduleApi
import app.api.holders.OrdersApiHolder
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.di.KoinModuleLambda
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.prefs.PreferenceStore
import com.google.firebase.analytics.FirebaseAnalytics
import deeplink.AppLinkRouter
import deeplinks.DeepLinkIntentFactory
import event.dispatch.EventDispatcher
import features.FeatureToggle
import foodslink.FoodsLinkRouter
import app.session.bundle.BundleHolder
import session.FoodsSession
import org.koin.core.context.startKoin
import org.koin.dsl.module
import stubs.backend.BackendRule

/**
 * Starts Koin with the orders' and schedules' definitions (app.di.KoinModuleLambda case 3), their
 * APIs on the backend stand-in, and the shared definitions they take (analytics, language, links,
 * the activities' event dispatcher).
 */
fun startOrdersKoin(app: Application, backend: BackendRule) {
    val toggles = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = true
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    startKoin {
        modules(module { KoinModuleLambda(3).invoke(this) }, module {
            single { OrdersApiHolder(backend.api(OrdersApi::class.java)) }
            single { backend.api(ScheduleApi::class.java) }
            single { LanguageManager(PreferenceStore(app.getSharedPreferences("orders_test", 0)), toggles) }
            single<Analytics> { FirebaseEventLogger(FirebaseAnalytics.getInstance(app), get()) }
            single<AppLinkRouter> { DeepLinkIntentFactory(listOf(linkHandler("culture"), linkHandler("foods"))) }
            single { EventDispatcher(app) }
            single<FeatureToggle> { toggles }
            single { FoodsLinkRouter(BundleHolder(), FoodsSession()) }
        })
    }
}

/** A feature's links as an intent that names the link (the feature's own screens are other parts'). */
private fun linkHandler(feature: String) = object : DeepLinkHandler {
    override val featureName = feature
    override fun resolveIntent(context: Context, url: Uri) = Intent(Intent.ACTION_VIEW, url)
}
