/*
 * Holds the personal details form's state. Each validator checks one field's text, writes the
 * accepted value into userData or clears it to null, and publishes a ValidationState on that
 * field's LiveData. Submission then asks isUserDataComplete whether every required field is
 * non-null, so userData is all the save step needs to read. The profile picture is kept apart, as
 * a Base64 JPEG string in the user data shared preferences. The update and set functions only
 * forward to the validators and saveProfilePicture.
 */
package br.com.pelsavio.account.ui.personaldetails

import analytics.Analytics
import android.graphics.Bitmap
import android.text.Editable
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.account.entity.AccountUserData
import br.com.pelsavio.core.sharedPreferences.userdata.keys.UserDataSharedPreferencesKeys
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.core.ui.BaseViewModel
import userdata.UserDataBusiness
import app.garlevio.GuideCardHelper as CpfValidator
import kotlinx.coroutines.CoroutineDispatcher
import br.com.pelsavio.account.ui.personaldetails.ValidState.INSTANCE as ValidState
import java.io.ByteArrayOutputStream
import kotlin.coroutines.CoroutineContext
import userstorage.UserDataStorage
import validation.NameValidator

class PersonalDetailsViewModel (
    val userDataBusiness: UserDataBusiness,
    val analytics: Analytics,
    val userDataSharedPreferencesManager: UserDataStorage,
    val cpfValidator: CpfValidator,
    coroutineContext: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Exposes the injected dispatcher as a CoroutineContext; the click listener launches the save
     * in it.
     */
    val coroutineContext: CoroutineContext = coroutineContext

    enum class InvalidType {
        EMPTY,
        INVALID_PATTERN
    }

    val nameErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val surnameErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val phoneCountryErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val areaCodeErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val phoneNumberErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val birthdateErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val cpfErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val documentTypeErrorState: MutableLiveData<ValidationState> = MutableLiveData()
    val pictureState: MutableLiveData<SubmitState> = MutableLiveData()

    val pictureFlag: MutableLiveData<FormState> = MutableLiveData()

    /**
     * Each of these names refers to the same LiveData instance as the field it is assigned from. A
     * value set through either name reaches the same observers.
     */
    val nameErrors: MutableLiveData<ValidationState> = nameErrorState
    val surnameErrors: MutableLiveData<ValidationState> = surnameErrorState
    val areaCodeErrors: MutableLiveData<ValidationState> = areaCodeErrorState
    val phoneNumberErrors: MutableLiveData<ValidationState> = phoneNumberErrorState
    val birthdateErrors: MutableLiveData<ValidationState> = birthdateErrorState
    val cpfErrors: MutableLiveData<ValidationState> = cpfErrorState
    val documentTypeErrors: MutableLiveData<ValidationState> = documentTypeErrorState
    val phoneCountryErrors: MutableLiveData<SubmitState> = pictureState
    val pictureErrors: MutableLiveData<FormState> = pictureFlag

    /**
     * Written by the validators and read by isUserDataComplete. A field is null when its last
     * validation failed or it was never validated.
     */
    val userData = AccountUserData()
    var cachedUserData: UserData? = null

    fun validateName(text: Editable?) {
        // Null text changes nothing: no state is published, and the previous name in userData
        // stays.
        text?.let { newName ->
            val valid = when {
                newName.isEmpty() -> InvalidState(InvalidType.EMPTY)
                !NameValidator.isValidName(newName) -> InvalidState(InvalidType.INVALID_PATTERN)
                else -> ValidState
            }
            userData.name = if (valid == ValidState) {
                newName.toString()
            } else {
                null
            }
            nameErrorState.setValue(valid)
        }
    }

    fun validateSurname(text: Editable?) {
        text?.let { newSurname ->
            val valid = when {
                newSurname.isEmpty() -> InvalidState(InvalidType.EMPTY)
                !NameValidator.isValidName(newSurname) -> InvalidState(InvalidType.INVALID_PATTERN)
                else -> ValidState
            }

            userData.surname = if (valid == ValidState) {
                newSurname.toString()
            } else {
                null
            }
            surnameErrorState.setValue(valid)
        }
    }

    fun validatePhoneCountry(newText: CharSequence?, countryName: String?) {
        val valid: ValidationState = when {
            // Unlike the other validators, this one treats null input as empty. A valid code with
            // a null countryName still leaves countryNameAlphaTwo null, which fails the
            // completeness check.
            newText.isNullOrEmpty() -> InvalidState(InvalidType.EMPTY)
            else -> {
                ValidState
            }
        }
        userData.countryCode = if (valid == ValidState) {
            "$newText"
        } else {
            null
        }
        userData.countryNameAlphaTwo = if (valid == ValidState) {
            countryName
        } else {
            null
        }
        phoneCountryErrorState.setValue(valid)
    }

    fun validateAreaCode(text: CharSequence?) {
        text?.let captured@{ newAreaCode ->
            val valid = when {
                newAreaCode.isEmpty() -> InvalidState(InvalidType.EMPTY)
                else -> {
                    ValidState
                }
            }
            userData.areaCode = if (valid == ValidState) {
                newAreaCode.toString()
            } else {
                null
            }
            areaCodeErrorState.setValue(valid)
        }
    }

    fun validatePhoneNumber(text: CharSequence?) {
        text?.let captured@{ newPhoneNumber ->
            val valid = when {
                newPhoneNumber.isEmpty() -> InvalidState(InvalidType.EMPTY)
                // Fewer than seven characters is an invalid pattern, so 123456 fails and 1234567
                // passes. No other format check is made.
                newPhoneNumber.length < 7 -> InvalidState(InvalidType.INVALID_PATTERN)
                else -> {
                    ValidState
                }
            }
            userData.phone = if (valid == ValidState) {
                newPhoneNumber.toString()
            } else {
                null
            }
            // postValue delivers later on the main thread, unlike the setValue calls elsewhere.
            // This state can therefore reach observers after the other states from the same
            // submission.
            phoneNumberErrorState.postValue(valid)
        }
    }

    fun validateBirthdate(text: CharSequence?) {
        text?.let captured@{ newBirthdate ->
            val valid = when {
                newBirthdate.isEmpty() -> InvalidState(InvalidType.EMPTY)
                else -> {
                    ValidState
                }
            }
            userData.birthday = if (valid == ValidState) {
                newBirthdate.toString()
            } else {
                null
            }
            birthdateErrorState.setValue(valid)
        }
    }

    fun validateCpf(text: Editable?) {
        text?.let { newCpf ->
            val valid = when {
                newCpf.isEmpty() -> InvalidState(InvalidType.EMPTY)
                // Text shorter than 14 characters fails before CpfValidator is called. Fourteen is
                // the length of a CPF written with its dots and dash.
                newCpf.length < 14 -> InvalidState(InvalidType.INVALID_PATTERN)
                CpfValidator.isValidCpf(newCpf.toString()) -> ValidState
                else -> InvalidState(InvalidType.INVALID_PATTERN)
            }
            userData.document = if (valid is ValidState) {
                newCpf.toString()
            } else {
                null
            }
            cpfErrorState.setValue(valid)
        }
    }

    fun saveProfilePicture(picture: Bitmap) {
        with (userDataSharedPreferencesManager.sharedPreferences.edit()) {
            val key = UserDataSharedPreferencesKeys.USER_PROFILE_PICTURE.key
            val outStream = ByteArrayOutputStream()
            // Compresses at JPEG quality 85 and stores the bytes as a Base64 string under the
            // profile picture key. apply writes asynchronously, and the click listener's remove
            // branch deletes the same key.
            picture.compress(Bitmap.CompressFormat.JPEG, 85, outStream)
            val imageInByte = outStream.toByteArray()
            putString(key, Base64.encodeToString(imageInByte, Base64.DEFAULT))
            apply()
        }
    }

    /** The form's entries, as the screen and the save read them. */
    val accountUserData get() = userData

    /** A document that is not a CPF reports its state where the CPF's goes. */
    val documentState get() = cpfErrorState

    fun updateName(text: Editable?) = validateName(text)
    fun updateSurname(text: Editable?) = validateSurname(text)
    fun updateBirthdate(text: CharSequence?) = validateBirthdate(text)
    fun updateDocument(text: Editable?) = validateCpf(text)
    fun updatePhoto(picture: Bitmap) = saveProfilePicture(picture)
    fun setPhoneCountry(countryCode: CharSequence?, countryName: String?) = validatePhoneCountry(countryCode, countryName)
    fun setPhoneAreaCode(areaCode: CharSequence?) = validateAreaCode(areaCode)
    fun setPhoneNumber(phoneNumber: CharSequence?) = validatePhoneNumber(phoneNumber)

    companion object {
        // requireNotNull throws IllegalArgumentException at the first null field, and the catch
        // turns that into false. Only null is checked, so an empty string, such as an empty
        // countryNameAlphaTwo, passes.
        fun isUserDataComplete(userData: AccountUserData, withEmail: Boolean) = try {
            val user = userData.run {
                requireNotNull(name)
                requireNotNull(surname)
                requireNotNull(birthday)
                requireNotNull(documentType)
                requireNotNull(document)
                requireNotNull(countryNameAlphaTwo)
                requireNotNull(countryCode)
                requireNotNull(areaCode)
                requireNotNull(phone)

                if (withEmail) {
                    requireNotNull(email)
                }

                true
            }
            user
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
