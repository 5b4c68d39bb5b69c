/*
 * Holds the QR player screen's state and navigation LiveData and starts the work behind them.
 * loadEvent sets Loading at once, picks a content language and launches the event retrieval, while
 * onCodeHandled launches a separate continuation on the same dispatcher.
 */
package br.com.pelsavio.features.ui.garlevio.qrCode

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.enums.GarleVioLanguage

import app.guide.GuideLanguageService

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider

import garlevio.qrcode.player.LoadingDelayContinuation
import guide.PlayerQRCodeState
import garlevio.qrcode.player.RetrieveGarleVioContinuation

import language.LanguageManager

class PlayerQRCodeViewModel(
    private val coroutineContext: CoroutineContextProvider,
    internal val business: GuideLanguageService,
    private val languageManager: LanguageManager,
): BaseViewModel() {

    private val _state = MutableLiveData<PlayerQRCodeState>()
    val state: MutableLiveData<PlayerQRCodeState> = _state

    private val _navigation = MutableLiveData<Boolean>()
    val navigation: MutableLiveData<Boolean> = _navigation

    fun loadEvent(eventId: String) {
        // Assigned through value, so loadEvent must run on the main thread, and observers get
        // Loading before the coroutine starts.
        _state.value = PlayerQRCodeState.Loading
        val storedLanguage = languageManager.getStoredLanguage()
        // Portuguese and Spanish map to their own ids; any other stored value falls back to the
        // English id.
        val language = if (storedLanguage == AppAcceptedLanguages.PT_BR.language)
            GarleVioLanguage.PORTUGUESE.id
        else if (storedLanguage == AppAcceptedLanguages.ES.language)
            GarleVioLanguage.SPANISH.id
        else GarleVioLanguage.ENGLISH.id
        launch(coroutineContext, RetrieveGarleVioContinuation(this, eventId, language, null))
    }

    fun onCodeHandled() {
        launch(coroutineContext, LoadingDelayContinuation(this, null))
    }

}
