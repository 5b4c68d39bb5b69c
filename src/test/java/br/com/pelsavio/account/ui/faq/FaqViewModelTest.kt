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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {
    @get:Rule
    val backend = BackendRule()

    private val viewModel by lazy {
        val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("faq_test", 0))
        val remoteConfig = RemoteConfigRepository(store, NoLogger)
        FaqViewModel(
            Dispatchers.IO,
            FetchResultUseCase(InstallApiHolder(backend.api(FaqService::class.java))),
            LocalizedTextProvider(remoteConfig, LanguageManager(store, remoteConfig))
        )
    }

    /**
     * Loads the FAQ and returns the state the screen ends in. The loading state may not be seen:
     * postValue hands on only the last of the values posted before the main thread runs.
     */
    private fun load(): Any? {
        val states = mutableListOf<Any>()
        viewModel.content.observeForever { states += it }
        viewModel.loadFAQ()
        val deadline = System.currentTimeMillis() + 30_000
        while (states.lastOrNull().let { it == null || it is EmptySavedState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return states.lastOrNull()
    }

    @Test
    fun faqArrivesInItsDisplayOrder() {
        val faq = (load() as FaqsLoadedResult<*>).data.map { it as FaqModel }
        assertEquals(listOf(1, 2, 3, 4), faq.map { it.position })
        assertEquals("How do I book a table?", faq[0].question)
    }

    @Test
    fun aFailedLoadEndsInTheErrorState() {
        backend.online = false
        assertTrue(load() is InitialSavedState)
    }
}
