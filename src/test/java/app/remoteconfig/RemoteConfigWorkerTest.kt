/*
 * Runs RemoteConfigWorker through WorkManager with a template read from a temporary JSON file
 * named by a system property. It then reads the fetched values back through
 * RemoteConfigRepository, which Koin supplies as the FeatureToggle. The repository keeps values in
 * a PreferenceStore on its own preferences file. A logger that records each message lets a test
 * check for the warning about a value of the wrong type. Koin is started before each test and
 * stopped after it, with the template property cleared.
 */
package app.remoteconfig

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.prefs.PreferenceStore
import app.userstate.AppVersionCheck
import br.com.pelsavio.app.worker.RemoteConfigWorker
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import diagnostics.AppLogger
import features.FeatureToggle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import app.featureflags.ShowTourFlag.INSTANCE as ShowTourFlag
import app.remoteconfig3.MinAppVersionConfig.instance as MinAppVersionConfig
import featureflags.ClearFilterFlag.INSTANCE as ClearFilterFlag

@RunWith(RobolectricTestRunner::class)
class RemoteConfigWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Collects every logged message so a test can look for the key of a rejected value.
     */
    private val warnings = mutableListOf<String>()
    private val logger = object : AppLogger {
        override fun log(message: String) { warnings += message }
        override fun recordException(throwable: Throwable?) {}
        override fun setUserId(id: String?) {}
    }
    private val store = PreferenceStore(context.getSharedPreferences("remote_config_test", Context.MODE_PRIVATE))
    private val repository = RemoteConfigRepository(store, logger)

    @Before
    fun setUp() {
        // Binds the test's repository as the single FeatureToggle, so anything resolving it from
        // Koin during the test uses the same store the assertions read.
        startKoin { modules(module { single<FeatureToggle> { repository } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        // The stand-in fetches anew once the template changes, so later tests don't see this test's values.
        System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
    }

    private fun fetch(template: String) {
        // Each call writes a new temporary file, so the property names a new path every time.
        val file = File.createTempFile("template", ".json").apply { writeText(template) }
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, file.path)
        // The tests' plain Application has no process name in its info: name the default process outright.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        val request = OneTimeWorkRequest.from(RemoteConfigWorker::class.java)
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        // The worker runs on WorkManager's threads; the fetch listener then runs on the main looper.
        val deadline = System.currentTimeMillis() + 30_000
        // Polls until the work reaches a finished state or 30 s pass. Idling the main looper
        // inside the loop lets main-thread callbacks run while waiting.
        while (workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Any other state fails here, including work still running when the deadline passed.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
        // One more idle runs callbacks posted after the work finished, before the test reads the
        // repository.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun workerFetchesRemoteValuesIntoTheFeatureToggle() {
        // Before any fetch, the flag reads false and the minimum version reads 0.0.0.
        assertFalse(repository.getBoolean(ShowTourFlag))
        assertEquals("0.0.0", repository.getString(MinAppVersionConfig))

        fetch("""{"ft_show_tour": true, "rc_min_app_version": "2.0.0"}""")

        assertTrue(repository.getBoolean(ShowTourFlag))
        assertTrue(repository.isEnabled(ShowTourFlag))
        assertEquals("2.0.0", repository.getString(MinAppVersionConfig))
        // The app below the remote minimum must update; one at or above it may go on.
        assertTrue(AppVersionCheck(repository, logger).isUpdateRequired("1.3.1"))
        // With the minimum at 2.0.0, version 1.3.1 requires an update, while 2.0.0 itself does
        // not.
        assertFalse(AppVersionCheck(repository, logger).isUpdateRequired("2.0.0"))
    }

    @Test
    fun theFlagsThatScreensReadAreStoredFromTheFetch() {
        fetch(
            """{"ft_show_communities_tab": false, "ft_account_enable_parking": true, "ft_stored_language": true,
               "ft_culture_add_to_cart": true, "ft_foods_booking_management": false, "culture_tickets_per_user": 4}"""
        )

        assertFalse(repository.getBoolean(tabconfig.CommunitiesConfigKeys))
        assertTrue(repository.getBoolean(parkingconfig.EnableParkingParam))
        assertTrue(repository.getBoolean(app.language.checks.StoredLanguageFlag))
        assertTrue(repository.getBoolean(toggles.AddToCartFeature))
        assertFalse(repository.getBoolean(featureflags.BookingManagementFlag))
        // culture_tickets_per_user is read back as the Long 4.
        assertEquals(4L, repository.getLong(config.CultureTicketsPerUserKey))
    }

    @Test
    fun aRemoteValueOfAnotherTypeKeepsTheKnownOneAndUnreadableVersionsNeverForceAnUpdate() {
        val config = FirebaseRemoteConfig.getInstance()
        // The default for ft_clear_filter is a string that does not read as a boolean, so the
        // listener meets a value of another type than the known default false.
        config.setDefaultsAsync(mapOf("ft_clear_filter" to "maybe"))
        // The listener is called directly with a successful task, without going through the
        // worker.
        RemoteConfigFetchListener(mapOf("ft_clear_filter" to false), repository, config).onComplete(Tasks.forResult(true))

        assertFalse(repository.getBoolean(ClearFilterFlag))
        // The rejected value is logged with its key.
        assertTrue(warnings.any { "ft_clear_filter" in it })

        // A minimum version that cannot be parsed is written straight into the store, and the
        // check then does not demand an update.
        store.putString("rc_min_app_version", "two")
        assertFalse(AppVersionCheck(repository, logger).isUpdateRequired("1.3.1"))
    }
}
