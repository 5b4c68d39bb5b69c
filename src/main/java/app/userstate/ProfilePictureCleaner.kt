/*
 * Removes the saved profile picture from the user data preferences when handed a unique id that
 * differs from the stored user's. Matching ids, or a null id with no stored user, leave it in
 * place.
 */
package app.userstate

import androidx.core.content.edit
import listeners.StringSink
import userstorage.UserDataStorage
import br.com.pelsavio.core.sharedPreferences.userdata.keys.UserDataSharedPreferencesKeys

class ProfilePictureCleaner(
    private val userDataPreferences: UserDataStorage,
): StringSink {

    override fun accept(uniqueId: String?) {
        val userData = userDataPreferences.getUserData()
        if (uniqueId.equals(userData?.uniqueId)) {
            return
        }
        userDataPreferences.sharedPreferences.edit {
            remove(UserDataSharedPreferencesKeys.USER_PROFILE_PICTURE.key)
        }
    }
}
