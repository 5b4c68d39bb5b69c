package userstorage

/** The stored user's data (UserDataStorage). */
typealias UserDataSharedPreferencesManager = UserDataStorage
