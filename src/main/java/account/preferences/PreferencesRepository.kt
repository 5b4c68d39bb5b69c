package account.preferences

import br.com.pelsavio.data.response.ResultWrapper
import preferences.model.UserPreferencesItemModel

/** The user's onboarding preferences: whether to ask for them, the choices offered, saving the picks. */
interface PreferencesRepository {
    suspend fun shouldShowPreferencesPrompt(): Boolean

    suspend fun getUserPreferences(): ResultWrapper<List<UserPreferencesItemModel>>

    suspend fun updateUserPreferences(
        keepSelectedItems: ArrayList<UserPreferencesItemModel>,
        discardedItems: ArrayList<UserPreferencesItemModel>,
    ): ResultWrapper<Unit>
}
