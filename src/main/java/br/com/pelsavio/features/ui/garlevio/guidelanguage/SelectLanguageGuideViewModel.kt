/*
 * Holds the language-selection state for a guide. load sets the state to Loading and starts
 * fetchGarleVioLanguages. apply reads the current selection and starts fetchGarleVio with its id.
 * Both run on the injected coroutine context and pass this view model to the helper. The language
 * list and the selection are public MutableLiveData, so any holder of the view model can write
 * them.
 */
package br.com.pelsavio.features.ui.garlevio.guidelanguage

import app.guide.GuideLanguageService

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.enums.GarleVioLanguage

import app.ui.common.ApplyState
import app.ui.common.DefaultAction
import app.ui.common.DismissAction as Loading
import app.ui.common.RetrieveState as ViewCommand
import app.ui.common.fetchGarleVio
import app.ui.common.fetchGarleVioLanguages

import kotlin.coroutines.CoroutineContext

class SelectLanguageGuideViewModel(
        coroutineContext: CoroutineContextProvider, val guideLanguageBusiness: GuideLanguageService
) : BaseViewModel() {

    /**
     * The injected dispatcher is used as the context for every launch, so changing it changes
     * where both fetches run.
     */
    val coroutineContext: CoroutineContext = coroutineContext

    internal val mutableState = MutableLiveData<ViewCommand?>()
    val state: LiveData<ViewCommand?> = mutableState

    val languages = MutableLiveData<List<GarleVioLanguage>>()
    val selection = MutableLiveData<GarleVioSelection>()

    internal val mutableError = MutableLiveData<ApplyState>()
    val error: LiveData<ApplyState> = mutableError

    /**
     * Internal aliases of the public fields; reading or writing through them touches the same
     * LiveData instances.
     */
    internal val business: GuideLanguageService get() = guideLanguageBusiness
    internal val mutableLanguages: MutableLiveData<List<GarleVioLanguage>> get() = languages
    internal val mutableSelection: MutableLiveData<GarleVioSelection> get() = selection

    /** The languages the guide is offered in, as the language list shows them. */
    val uiState: LiveData<List<GarleVioLanguage>> get() = languages

    fun load(eventId: String) {
        // Set synchronously before the coroutine starts, so observers see Loading before any
        // result the fetch produces.
        mutableState.value = Loading.INSTANCE
        launch(coroutineContext) {
            fetchGarleVioLanguages(this@SelectLanguageGuideViewModel, eventId)
        }
    }

    /**
     * Loads the guide in the selected language; does nothing while no language is selected.
     */
    fun apply(eventId: String) {
        // With selection still null, no error value is posted and no request starts.
        val language = selection.value ?: return
        // Posted synchronously before the launch, so the error observer fires before fetchGarleVio
        // runs.
        mutableError.value = DefaultAction.INSTANCE
        launch(coroutineContext) {
            // Only the selected language's id is sent; its name is used only in tracking.
            fetchGarleVio(this@SelectLanguageGuideViewModel, eventId, language.id)
        }
    }
}

/** The language picked in the guide's language list. */
typealias GarleVioSelection = GarleVioLanguage
