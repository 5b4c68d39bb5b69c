/*
 * Holds the user-preferences screen state: a uiState LiveData, a validation LiveData, the
 * preference items and selections, plus the dispatcher, repository and analytics that the activity
 * uses.
 */
package br.com.pelsavio.account.ui.userpreferences

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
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
     * The activity launches loadUserPreferences on this dispatcher.
     */
    val dispatcher: CoroutineScopeProvider = dispatcher

    val mutableUiState = MutableLiveData<Any>()
    /**
     * Same object as mutableUiState and typed mutable, so outside code can also set it.
     */
    val uiState: MutableLiveData<Any> = mutableUiState

    /**
     * Starts as SaveButtonState(false) before any validation result arrives.
     */
    internal val mutableValidation = MutableLiveData<SaveUserPreferencesState>(
        SaveButtonState(false)
    )
    val validation: MutableLiveData<SaveUserPreferencesState> = mutableValidation

    /**
     * Both lists start empty and nothing in this class adds to them.
     */
    val items = arrayListOf<UserPreferencesItemModel>()
    val selections = arrayListOf<UserPreferencesItemModel>()
}
