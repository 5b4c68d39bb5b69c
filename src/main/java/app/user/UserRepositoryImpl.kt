package app.user

import account.data.UserDataBusiness
import account.preferences.PreferencesRepository
import app.network.AuthInterceptor

/**
 * Implements AuthInterceptor by passing each call through to the injected business objects.
 */
class UserRepositoryImpl(
    private val userDataBusiness: UserDataBusiness,
    private val userPreferencesBusiness: PreferencesRepository
) :
    AuthInterceptor {
    override suspend fun loadUserData(): Any? {
        return userDataBusiness.deleteAccount()
    }

    override suspend fun loadPreferences(): Boolean {
        return userPreferencesBusiness.shouldShowPreferencesPrompt()
    }
}
