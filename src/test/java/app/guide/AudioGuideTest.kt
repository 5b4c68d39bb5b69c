/*
 * Drives the audio guide's two view models against the backend rule's data through one
 * GuideLanguageService built on the backend's GarleVioApi. Each test subscribes to a view model's
 * LiveData with collect, then calls the method that starts the load. It then polls the main looper
 * until the expected number of values has arrived, and the assertions read the recorded values in
 * order. The language test also selects and applies a language, the offline test switches the
 * backend off first, and the QR test loads a known and then an unknown event on one view model.
 */
package app.guide

import stubs.backend.NoLogger
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import api2.GarleVioApi
import app.api.holders.GarleVioApiHolder
import app.language.LanguageManager
import app.prefs.PreferenceStore
import app.remoteconfig.RemoteConfigRepository
import app.ui.common.ApplyStateSuccess
import app.ui.common.DismissAction
import app.ui.common.RetrieveStateError
import app.ui.common.RetrieveStateSuccess
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideViewModel
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeViewModel
import guide.PlayerQRCodeState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** The audio guide's language screen and QR player load their guide from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AudioGuideTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the service is built on first use inside a test, after the rule has been applied,
     * rather than when the test instance is constructed.
     */
    private val service by lazy { GuideLanguageService(GarleVioApiHolder(backend.api(GarleVioApi::class.java))) }

    /** Every value [live] takes until [count] arrived (or 30 s passed), in order. */
    private fun <T> LiveData<T>.collect(count: Int, start: () -> Unit): List<T> {
        val values = mutableListOf<T>()
        // The observer is added before start runs, so a value set synchronously by start is
        // recorded too.
        observeForever { values += it }
        start()
        val deadline = System.currentTimeMillis() + 30_000
        // Returns as soon as count values have arrived or 30 s have passed. Callers index into the
        // list, so a timeout surfaces as an index or cast failure.
        while (values.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Idling runs whatever has been posted to the main looper, where the Dispatchers.Main
            // coroutines of the view models resume.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return values
    }

    @Test
    fun languageScreenListsTheGuidesLanguagesAndAppliesTheChosenOne() {
        val viewModel = SelectLanguageGuideViewModel(Dispatchers.Main, service)
        // Two states are expected: a DismissAction first, then the success that carries the
        // guide's languages.
        val states = viewModel.state.collect(2) { viewModel.load("e-2") }
        assertTrue(states[0] is DismissAction)
        val languages = (states[1] as RetrieveStateSuccess).data
        assertEquals("Modern Art Collection", languages.title)
        assertEquals(listOf(GarleVioLanguage.PORTUGUESE, GarleVioLanguage.ENGLISH), viewModel.uiState.value)

        viewModel.mutableSelection.value = GarleVioLanguage.ENGLISH
        // apply reports through the error LiveData. Its second recorded value is the success that
        // carries the guide in the chosen language.
        val guide = (viewModel.error.collect(2) { viewModel.apply("e-2") }[1] as ApplyStateSuccess).data
        assertEquals("en-US", guide.language)
        assertEquals(listOf("Opening", "Room 1"), guide.medias.map { it.title })
    }

    @Test
    fun languageListFailsAsANetworkErrorWhenOffline() {
        // With the backend offline, the load is expected to fail as Failure.NetworkError and not
        // as any other failure.
        backend.online = false
        val viewModel = SelectLanguageGuideViewModel(Dispatchers.Main, service)
        val error = viewModel.state.collect(2) { viewModel.load("e-2") }[1] as RetrieveStateError
        assertTrue(error.exception is Failure.NetworkError)
    }

    @Test
    fun scannedEventLoadsItsGuideInTheAppLanguageAndAnUnknownOneResumesScanning() {
        val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("guide_test", 0))
        val remoteConfig = RemoteConfigRepository(store, NoLogger)
        // LanguageManager shares the preference store with a RemoteConfigRepository into which
        // nothing has been fetched. The loaded guide is then expected in en-US.
        val viewModel = PlayerQRCodeViewModel(Dispatchers.Main, service, LanguageManager(store, remoteConfig))

        val states = viewModel.state.collect(2) { viewModel.loadEvent("e-2") }
        assertEquals(PlayerQRCodeState.Loading, states[0])
        assertEquals("en-US", (states[1] as PlayerQRCodeState.Success).data.language)
        // After a successful load, navigation stays false.
        assertEquals(false, viewModel.navigation.value)

        // Three values are awaited because observing the same LiveData again first delivers its
        // current Success, after which Loading and Error follow.
        val failed = viewModel.state.collect(3) { viewModel.loadEvent("e-404") }
        assertTrue(failed.last() is PlayerQRCodeState.Error)
        // Only after the unknown event fails does navigation turn true.
        assertEquals(true, viewModel.navigation.value)
    }
}
