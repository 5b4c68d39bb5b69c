/*
 * Pairs each constant with the fixed key string it carries.
 */
package br.com.pelsavio.core.sharedPreferences.userdata.keys

enum class UserDataSharedPreferencesKeys(val key: String) {
    USER_DATA_OBJECT("UserDataObject"),
    USER_PROFILE_PICTURE("ProfilePicture")
}
