package br.com.pelsavio.account.ui.userpreferences

import analytics.Analytics
import androidx.lifecycle.T_2
import app.userpreferences.UserPreferencesUiState
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import preferences.PreferencesRepository

class UserPreferencesViewModel(
    dispatcher: CoroutineContextProvider,
    private val userPreferencesBusiness: PreferencesRepository,
    val analytics: Analytics
) : BaseViewModel() {

    /**
     * Stored as a CoroutineScopeProvider; the activity launches the preferences load on it.
     */
    val dispatcher: CoroutineScopeProvider = dispatcher

    /**
     * The writable holder is public; the activity writes the defaults into it directly.
     */
    val mutableUiState = T_2<Any>()
    val uiState: T_2<Any> = mutableUiState

    /**
     * Starts as UserPreferencesUiState(false) before any validation result arrives.
     */
    private val mutableValidation = T_2<UserPreferencesUiState>(
        UserPreferencesUiState(false)
    )
    val validation: T_2<UserPreferencesUiState> = mutableValidation

    val items = arrayListOf<Any>()
    val selections = arrayListOf<Any>()
}
