/*
 * Keeps a single UserData object as JSON in SharedPreferences under one key, and a Base64 profile
 * picture under another. Reads parse the stored JSON with a Moshi adapter on every call. Each
 * field update reads the stored object, copies it with one field changed and writes the whole
 * object back. The set and update names forward to the numbered update methods.
 */
package userstorage

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import br.com.pelsavio.core.sharedPreferences.userdata.keys.UserDataSharedPreferencesKeys
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData

import com.squareup.moshi.Moshi as JsonConverter

class UserDataStorage(
    val sharedPreferences: SharedPreferences,
    moshi: JsonConverter
){

    /**
     * The adapter is built once per storage instance and reused for every read and write.
     */
    private val userDataAdapter = moshi.adapter(UserData::class.java)

    fun getUserData(): UserData? {
        // A missing key defaults to "", so an absent value and an empty value both return null
        // without parsing.
        val json = sharedPreferences.getString( UserDataSharedPreferencesKeys.USER_DATA_OBJECT.key, "").orEmpty()
        return if (json.isNotEmpty()) userDataAdapter.fromJson(json) else null
    }

    /** The stored user (the order details show the buyer's name and email). */
    fun get(): UserData? = getUserData()

    fun getProfilePicture(): Bitmap? {
        val decodedImageString = sharedPreferences.getString(UserDataSharedPreferencesKeys.USER_PROFILE_PICTURE.key, null)
        // A missing or empty picture returns null before any decoding.
        if (decodedImageString.isNullOrEmpty()) return null
        val decodedImageByteArray = Base64.decode(decodedImageString, Base64.DEFAULT)
        // BitmapFactory returns null when the decoded bytes are not a valid image.
        return BitmapFactory.decodeByteArray(decodedImageByteArray, 0, decodedImageByteArray.size)
    }

    fun updateFieldFive(value: String) {
        val currentUserData = getUserData()
        // When no user is stored, the copy is skipped and null goes to saveUserData.
        val updateUserData = currentUserData?.copy(areaCode = value)
        saveUserData(updateUserData)
    }

    fun updateFieldFour(value: String) {
        val currentUserData = getUserData()
        val updateUserData = currentUserData?.copy(countryCode = value)
        saveUserData(updateUserData)
    }

    fun updateFieldThree(value: String) {
        val currentUserData = getUserData()
        val updateUserData = currentUserData?.copy(countryNameAlphaTwo = value)
        saveUserData(updateUserData)
    }

    fun updateFieldSix(value: String) {
        val currentUserData = getUserData()
        val updateUserData = currentUserData?.copy(phoneNumber = value)
        saveUserData(updateUserData)
    }

    fun saveUserData(userData: UserData?) {
        val transaction = sharedPreferences.edit()
        val json = userDataAdapter.toJson(userData)
        transaction.putString(UserDataSharedPreferencesKeys.USER_DATA_OBJECT.key, json)
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getUserData call right afterwards already sees the new JSON.
        transaction.apply()
    }

    /** The stored user, as a property. */
    @get:JvmName("storedUserData")
    val userData: UserData? get() = getUserData()

    // The phone fields under the names the booking review saves them by.
    fun setCountry(value: String) = updateFieldThree(value)
    fun setCountryCode(value: String) = updateFieldFour(value)
    fun setAreaCode(value: String) = updateFieldFive(value)
    fun setPhoneNumber(value: String) = updateFieldSix(value)

    // The same under the names the waitlist's review uses.
    fun updateCountry(value: String) = setCountry(value)
    /**
     * Each of these forwards through the matching set alias, for example updateCountry to
     * setCountry to updateFieldThree, so both name sets end in the same copy-and-save.
     */
    fun updateCountryCode(value: String) = setCountryCode(value)
    fun updateAreaCode(value: String) = setAreaCode(value)
    fun updatePhoneNumber(value: String) = setPhoneNumber(value)
}
