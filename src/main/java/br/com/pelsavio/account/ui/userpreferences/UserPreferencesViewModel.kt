package br.com.pelsavio.account.ui.userpreferences

import analytics.Analytics
import androidx.lifecycle.MutableLiveData as T_2
import app.userpreferences.SaveButtonState
import app.userpreferences.SaveUserPreferencesState
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import account.preferences.PreferencesRepository
import preferences.model.UserPreferencesItemModel

class UserPreferencesViewModel(
    dispatcher: CoroutineContextProvider,
    internal val userPreferencesBusiness: PreferencesRepository,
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
     * Starts as SaveButtonState(false) before any validation result arrives.
     */
    internal val mutableValidation = T_2<SaveUserPreferencesState>(
        SaveButtonState(false)
    )
    val validation: T_2<SaveUserPreferencesState> = mutableValidation

    val items = arrayListOf<UserPreferencesItemModel>()
    val selections = arrayListOf<UserPreferencesItemModel>()
}
