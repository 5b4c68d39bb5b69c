package br.com.pelsavio.features.ui.garlevio.guidelanguage

import app.guide.GuideLanguageService

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.pelsavio.core.ui.BaseViewModel

import languageguide.Loading

import kotlin.coroutines.CoroutineContext

class SelectLanguageGuideViewModel(
        coroutineContext: CoroutineContextProvider, val guideLanguageBusiness: GuideLanguageService
) : BaseViewModel() {

    val coroutineContext: CoroutineContext = coroutineContext

    private val mutableState = MutableLiveData<ViewCommand?>()
    val state: LiveData<ViewCommand?> = mutableState

    val languages = MutableLiveData<List<GarleVioLanguage>>()
    val selection = MutableLiveData<GarleVioSelection>()

    private val mutableError = MutableLiveData<String>()
    val error: LiveData<String> = mutableError

    fun load(eventId: String) {
        // Uses setValue, so load() must be called on the main thread; LiveData throws otherwise.
        mutableState.value = Loading
        launch(coroutineContext) {
            val guideLanguages = guideLanguageBusiness.getLanguages(eventId)
            // postValue because the coroutine may run off the main thread. The list is posted
            // before Success so observers of languages are never behind state.
            languages.postValue(guideLanguages)
            mutableState.postValue(Success(guideLanguages))
        }
    }

}
