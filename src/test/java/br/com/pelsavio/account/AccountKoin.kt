package br.com.pelsavio.account

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.Analytics
import app.analytics.events.ShopEvent
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.prefs.PreferenceStore
import event.dispatch.EventDispatcher
import features.FeatureToggle
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the account screens' tests start Koin with: the app's language manager and event dispatcher
 * over real preferences, remote-config flags from [flags], and analytics that keep the events sent.
 */
class AccountKoin(vararg screenModules: Module) {
    val context: Application = ApplicationProvider.getApplicationContext()
    val flags = mutableMapOf<String, Boolean>("ft_stored_language" to true)
    val events = mutableListOf<ShopEvent>()
    val store = PreferenceStore(context.getSharedPreferences("account_test", Context.MODE_PRIVATE))

    private val toggle = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = flags[key.key] ?: (key.defaultValue as? Boolean ?: false)
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    private val analytics = object : Analytics {
        override fun logScreenView(action: ShopEvent) { events += action }
        override fun logViewItemList(action: ShopEvent) { events += action }
        override fun logViewItem(action: ShopEvent) { events += action }
        override fun logSelectItem(action: ShopEvent) { events += action }
        override fun logInteraction(action: ShopEvent) { events += action }
        override fun logErrorScenario(action: ShopEvent) { events += action }
        override fun logGeneric(action: ShopEvent) { events += action }
    }

    val koin = startKoin {
        androidContext(context)
        modules(module {
            single { store }
            single<FeatureToggle> { toggle }
            single<Analytics> { analytics }
            single { LanguageManager(get(), get()) }
            single { EventDispatcher(context) }
        }, *screenModules)
    }.koin

    fun stop() = stopKoin()
}
