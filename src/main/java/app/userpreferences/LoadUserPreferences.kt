/*
 * Fetches the user's preferences once and posts the UI state that matches the result: the loaded
 * items on success, the community banner when the list is empty, or the failure on error.
 */
package app.userpreferences

import preferences.model.UserPreferencesItemModel
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesViewModel
import br.com.pelsavio.data.response.ResultWrapper

suspend fun loadUserPreferences(model: UserPreferencesViewModel) {
    val result = model.userPreferencesBusiness.getUserPreferences()

    if (result is ResultWrapper.Success<*>) {
        val items = result.value as List<UserPreferencesItemModel>
        if (items.isNotEmpty()) {
            // The items are also kept on the view model, where the save callback sends them
            // together with the selections.
            model.items.addAll(items)
            model.mutableUiState.postValue(SuccessState(items))
        } else {
            model.mutableUiState.postValue(CommunityBannerState)
        }
    }
    // A result that is neither Success nor Error posts nothing, so the current state stays as it
    // is.
    if (result is ResultWrapper.Error) {
        val failure = result.failure
        model.mutableUiState.postValue(ErrorState(failure))
    }
}
