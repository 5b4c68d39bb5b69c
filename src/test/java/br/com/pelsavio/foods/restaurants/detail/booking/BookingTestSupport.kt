/*
 * Builds what the booking tests share: the application context, a HomeRepository over the
 * BackendRule's BookingApi, an analytics logger and a user storage holding standInUser's data. It
 * also provides a loop that polls a condition while pumping the main looper. Nothing is cached, so
 * each call builds new objects.
 */
package br.com.pelsavio.foods.restaurants.detail.booking

import analytics.FirebaseEventLogger
import android.content.Context
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.booking.api.BookingApi
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.prefs.PreferenceStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import features.FeatureToggle
import org.robolectric.Shadows.shadowOf
import br.com.pelsavio.foods.restaurants.standInUser
import repository.HomeRepository
import stubs.backend.BackendRule
import userstorage.UserDataStorage

/** What the booking tests share: the app's repository on the stand-in, analytics, the stand-in's signed-in user. */
internal object BookingTestSupport {
    /**
     * A getter, so each read fetches the context of the application Robolectric set up for the
     * running test.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun repository(backend: BackendRule) = HomeRepository(backend.api(BookingApi::class.java))

    fun analytics(): FirebaseEventLogger {
        // Mode 0 is Context.MODE_PRIVATE.
        val store = PreferenceStore(context.getSharedPreferences("booking_test", 0))
        // Every feature toggle answers false or "", so the language manager gets fixed answers.
        return FirebaseEventLogger(FirebaseAnalytics.getInstance(context), LanguageManager(store, object : FeatureToggle {
            override fun getBoolean(key: RemoteConfigKey<Boolean>) = false
            override fun getString(key: RemoteConfigKey<String>) = ""
        }))
    }

    /**
     * Each call saves the user again into "booking_user", replacing whatever an earlier call
     * stored.
     */
    fun user(backend: BackendRule): UserDataStorage = UserDataStorage(context.getSharedPreferences("booking_user", 0), Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).apply {
        saveUserData(standInUser(backend))
    }

    /** Runs the main looper until [done] holds (the app's calls end on the main thread). */
    fun awaitUntil(done: () -> Boolean) {
        // The deadline is 30 seconds of wall-clock time.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The sleep gives background threads time to finish; idleFor then advances the main
            // looper by 50 ms and runs the tasks that came due.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The condition is checked once more, and the loop throws IllegalStateException("timed
        // out") if it still fails.
        check(done()) { "timed out" }
    }
}
