package preferences.repository

import br.com.pelsavio.data.response.ResultWrapper
import preferences.model.UserPreferencesItemModel

/**
 * The interests the user picked at onboarding, kept on the backend (UserPreferencesRepository):
 * whether to ask for them, reading them, and saving a new choice.
 */
interface PreferencesRepository {
    suspend fun shouldShowPreferencesPrompt(): Boolean

    suspend fun getUserPreferences(): ResultWrapper<Unit>

    suspend fun updateUserPreferences(
        keepSelectedItems: ArrayList<UserPreferencesItemModel>,
        discardedItems: ArrayList<UserPreferencesItemModel>,
    ): ResultWrapper<Unit>
}
