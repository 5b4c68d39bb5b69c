package app.user

import account.data.UserDataBusiness
import account.preferences.PreferencesRepository

/**
 * Only userDataBusiness is kept as a property; the preferences repository is just a constructor
 * argument.
 */
class UserDataHolder(
    val userDataBusiness: UserDataBusiness,
    userPreferencesBusiness: PreferencesRepository
)
