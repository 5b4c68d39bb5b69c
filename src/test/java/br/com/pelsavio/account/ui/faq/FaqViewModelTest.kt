/*
 * Tests the FAQ's loading in its view model and the FAQ screen reached from the account page,
 * against the stub backend that BackendRule serves. The view model is built by hand: it reads
 * FaqService through the rule's backend, and its text provider reads a preference store over a
 * test-only preferences file. load() observes the view model's content, starts the load, and
 * drives the main looper until a settled state arrives. Koin is stopped after each test, so the
 * next test's application start finds it stopped.
 */
package br.com.pelsavio.account.ui.faq

import stubs.backend.NoLogger
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.FaqService
import app.callbacks.FetchResultUseCase
import app.faq.EmptySavedState
import app.faq.FaqsLoadedResult
import app.faq.InitialSavedState
import app.faq.model.FaqModel
import app.install.api.InstallApiHolder
import app.language.LanguageManager
import app.localization.LocalizedTextProvider
import app.prefs.PreferenceStore
import app.remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.Dispatchers
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.account.AccountStart
import br.com.pelsavio.account.R
import br.com.pelsavio.account.textView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

// On the app's start, as on a device: work that an earlier test's screens left running finds Koin up.
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class FaqViewModelTest {
    /**
     * Gives each test the stub backend: its api() builds services against it, online switches it
     * off, and server.data holds its JSON.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so backend.api(...) runs only on first use inside a test, after the rule has wrapped
     * that test, and not when the class is constructed.
     */
    private val viewModel by lazy {
        // Mode 0 is Context.MODE_PRIVATE, and the faq_test file gives this view model its own
        // preferences.
        val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("faq_test", 0))
        val remoteConfig = RemoteConfigRepository(store, NoLogger)
        FaqViewModel(
            Dispatchers.IO,
            FetchResultUseCase(InstallApiHolder(backend.api(FaqService::class.java))),
            LocalizedTextProvider(remoteConfig, LanguageManager(store, remoteConfig))
        )
    }

    /**
     * Koin refuses a second start while one is running, so each test's application start needs it
     * stopped here.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Loads the FAQ and returns the state the screen ends in. The loading state may not be seen:
     * postValue hands on only the last of the values posted before the main thread runs.
     */
    private fun load(): Any? {
        // Every value the observer receives is recorded in order, so the last one is the state the
        // screen ends in.
        val states = mutableListOf<Any>()
        viewModel.content.observeForever { states += it }
        viewModel.loadFAQ()
        // The loop polls every 20 ms and idles the main looper so that posted values reach the
        // observer. It stops at the first state that is neither absent nor EmptySavedState, or
        // after 30 s. For example, [EmptySavedState] keeps it waiting, and [EmptySavedState,
        // FaqsLoadedResult] ends it.
        val deadline = System.currentTimeMillis() + 30_000
        while (states.lastOrNull().let { it == null || it is EmptySavedState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return states.lastOrNull()
    }

    @Test
    fun faqArrivesInItsDisplayOrder() {
        // A state other than FaqsLoadedResult fails here with a ClassCastException.
        val faq = (load() as FaqsLoadedResult<*>).data.map { it as FaqModel }
        assertEquals(listOf(1, 2, 3, 4), faq.map { it.position })
        assertEquals("How do I book a table?", faq[0].question)
    }

    @Test
    fun aFailedLoadEndsInTheErrorState() {
        // With the backend off, the load must end in InitialSavedState and not in a result.
        backend.online = false
        assertTrue(load() is InitialSavedState)
    }

    @Test
    fun `the FAQ card of the account page lists the questions, and two of them open to their answers`() {
        // The profile is started with JSON that sets ft_account_enable_faq to true, and the FAQ
        // card is then found by its text.
        val home = AccountStart.profile("""{"ft_account_enable_faq": true}""").requireActivity()
        tap(home.textView(home.getString(R.string.profile_account_card_faq))!!)
        val (faq, _) = AccountStart.next<FaqActivity>(home)
        val list = faq.findViewById<RecyclerView>(R.id.faq_content_rv)
        waitFor { list.childCount == 4 }
        // The expected questions come from the stub server's own data, sorted by position, so no
        // question text is written into the test.
        val questions = backend.server.data.getAsJsonArray("faq").map { it.asJsonObject }.sortedBy { it.get("position").asInt }
        questions.forEach { assertNotNull(faq.textView(it.get("question").asString)) }

        listOf(questions[0], questions[2]).forEach {
            assertNull(faq.textView(it.get("answer").asString))
            tap(faq.textView(it.get("question").asString)!!)
            waitFor { faq.textView(it.get("answer").asString) != null }
        }
        assertNull(faq.textView(questions[1].get("answer").asString))
    }
}
