/*
 * Exposes the user data business object passed at construction as a public property.
 */
package app.user

import userdata.UserDataBusiness
import preferences.repository.PreferencesRepository

class UserDataHolder(
    val userDataBusiness: UserDataBusiness,
    userPreferencesBusiness: PreferencesRepository
)
