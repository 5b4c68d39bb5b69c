package br.com.pelsavio.foods.restaurants

import analytics.Analytics
import analytics.FirebaseEventLogger
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.booking.api.BookingApi
import app.di.KoinModuleLambda
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.prefs.PreferenceStore
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import event.dispatch.EventDispatcher
import features.FeatureToggle
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import session.FoodsSession
import stubs.backend.BackendRule
import userdata.UserDataBusiness
import userstorage.UserDataStorage

/**
 * Koin as the app declares the foods screens (app.di.KoinModuleLambda case 19 and app.di2's
 * definitions), with BookingApi on the backend stand-in, the signed-in user the stand-in serves and remote-config [flags].
 */
internal class FoodsTestKoin(backend: BackendRule) {
    val context: Application = ApplicationProvider.getApplicationContext()
    val flags = mutableMapOf<String, Boolean>()
    private val store = PreferenceStore(context.getSharedPreferences("foods_test", 0))
    private val toggle = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = flags[key.key] ?: (key.defaultValue as Boolean)
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    private val user = UserDataStorage(context.getSharedPreferences("foods_user", 0), Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).apply {
        saveUserData(standInUser(backend))
    }

    val koin = startKoin {
        androidContext(context)
        modules(module(moduleDeclaration = KoinModuleLambda(19) as Module.() -> Unit), module {
            single { backend.api(BookingApi::class.java) }
            single { store }
            single<FeatureToggle> { toggle }
            single { LanguageManager(get(), get()) }
            single<Analytics> { FirebaseEventLogger(FirebaseAnalytics.getInstance(context), get()) }
            single { user }
            single { EventDispatcher(context) }
        })
    }.koin

    val session: FoodsSession get() = koin.get()

    /** The stand-in's first restaurant, as the list gives it. */
    fun selectCasaVerde() {
        session.restaurant = Restaurant("1", "", "Casa Verde", "Brazilian cooking from the garden.", listOf("Brazilian", "Lunch"), null, null, false)
    }

    fun stop() = stopKoin()

    /** Runs the main looper until [done] holds (the screens' calls end on the main thread). */
    fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        check(done()) { "timed out" }
    }
}

/** The signed-in user's details as the app reads them from the backend stand-in (as the splash stores them). */
internal fun standInUser(backend: BackendRule) =
    (runBlocking { UserDataBusiness(backend.api(api.UserService::class.java)).getUserData() } as ResultWrapper.Success).value
