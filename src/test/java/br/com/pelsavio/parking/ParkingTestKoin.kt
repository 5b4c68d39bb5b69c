package br.com.pelsavio.parking

import android.app.Application
import app.data.source.ParkingApi
import app.di2.ServiceFive
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.prefs.PreferenceStore
import event.dispatch.EventDispatcher
import features.FeatureToggle
import org.koin.core.context.startKoin
import org.koin.dsl.module
import stubs.backend.BackendRule

/**
 * Starts Koin with the app's parking module and the few shared definitions it takes (the parking
 * API on the backend stand-in, the language, the activities' event dispatcher).
 */
fun startParkingKoin(app: Application, backend: BackendRule) {
    val toggles = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = true
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    startKoin {
        modules(ServiceFive.service, module {
            single { backend.api(ParkingApi::class.java) }
            single { LanguageManager(PreferenceStore(app.getSharedPreferences("t", 0)), toggles) }
            single { EventDispatcher(app) }
        })
    }
}
