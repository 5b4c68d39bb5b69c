/*
 * Answers AuthInterceptor's two suspend loaders by delegation: user data comes from the user data
 * business object, and whether to show the preferences prompt comes from the preferences
 * repository.
 */
package app.user

import userdata.UserDataBusiness
import preferences.repository.PreferencesRepository
import app.network.AuthInterceptor

class UserRepositoryImpl(
    private val userDataBusiness: UserDataBusiness,
    private val userPreferencesBusiness: PreferencesRepository
) :
    AuthInterceptor {
    override suspend fun loadUserData(): Any? {
        return userDataBusiness.getUserData()
    }

    override suspend fun loadPreferences(): Boolean {
        return userPreferencesBusiness.shouldShowPreferencesPrompt()
    }
}
