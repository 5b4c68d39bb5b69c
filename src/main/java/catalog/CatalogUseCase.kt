/*
 * Implements UserDataCallback over UserDataStorage. It reports whether user data is stored, saves
 * new data, and clears it.
 */
package catalog

import androidx.core.content.edit
import app.preferences.UserDataCallback
import app.prefs.PreferenceStore
import app.util.time.CurrentDate
import br.com.pelsavio.core.sharedPreferences.userdata.keys.UserDataSharedPreferencesKeys
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import userstorage.UserDataStorage

/** The signed-in user's details as the welcome screen checks, keeps and clears them on the device. */
class CatalogUseCase(
    private val storage: UserDataStorage,
    private val currentDate: CurrentDate,
    private val preferenceStore: PreferenceStore
) : UserDataCallback {

    /**
     * True whenever storage returns any stored user data.
     */
    override fun hasUserData(): Boolean = storage.getUserData() != null

    override fun clearUserData() {
        // The core-ktx edit block applies both removals together. The object and the profile
        // picture go, and every other key stays.
        storage.sharedPreferences.edit {
            remove(UserDataSharedPreferencesKeys.USER_DATA_OBJECT.key)
            remove(UserDataSharedPreferencesKeys.USER_PROFILE_PICTURE.key)
        }
    }

    override fun setUserData(userData: UserData) = storage.saveUserData(userData)
}
