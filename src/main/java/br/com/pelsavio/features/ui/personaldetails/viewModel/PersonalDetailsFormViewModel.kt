/*
 * Validates the personal-details form field by field and collects the accepted values in
 * personalDetails, which isFormValid then checks as a whole. Each handler, called directly or
 * through the phone and date aliases, rates its input as ValidState or InvalidResult, stores the
 * text in its personalDetails field only when valid, and publishes the state on a per-field
 * LiveData. initialize separately loads the stored user on the injected dispatcher, saves it
 * locally and publishes Loading, then a success or failure Result, on addressState.
 */
package br.com.pelsavio.features.ui.personaldetails.viewModel

import analytics.Analytics

import app.analytics.events.ShopEvent
import app.garlevio.GuideCardHelper
import validation.NameValidator as FieldValidator

import state.Loading
import states.FailureResult
import states.Result
import states.SuccessResult
import states.ValidState
import states.ValidationState

import userdata.UserDataBusiness

import userstorage.UserDataStorage

import kotlinx.coroutines.CoroutineDispatcher

import androidx.lifecycle.MutableLiveData

import android.text.Editable

import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails

import kotlin.coroutines.CoroutineContext

class PersonalDetailsFormViewModel(
    private val userDataBusiness: UserDataBusiness,
    internal val analytics: Analytics,
    private val userDataSharedPreferencesManager: UserDataStorage,
    private val cpfValidator: GuideCardHelper,
    dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val dispatcher: CoroutineContext = dispatcher

    val initialValidation = MutableLiveData<ValidationState>()
    private val emailValidation = MutableLiveData<ValidationState>()
    private val birthDateValidation = MutableLiveData<ValidationState>()
    private val socialNameValidation = MutableLiveData<ValidationState>()
    private val secondaryValidation = MutableLiveData<ValidationState>()
    private val cpfValidation = MutableLiveData<ValidationState>()
    private val nameValidation = MutableLiveData<ValidationState>()
    private val addressNumberValidation = MutableLiveData<ValidationState>()
    private val phoneValidation = MutableLiveData<ValidationState>()

    /**
     * Each public state is the same LiveData object as the private field it is assigned from, so
     * the handler writing that field decides what it carries: nameState gets onNameChanged,
     * surnameState onSurnameChanged, birthDateState onBirthDateChanged and emailState
     * onAddressNumberChanged, the phone area code.
     */
    val nameState: MutableLiveData<ValidationState> = emailValidation
    val surnameState: MutableLiveData<ValidationState> = birthDateValidation
    val birthDateState: MutableLiveData<ValidationState> = socialNameValidation
    val documentTypeState: MutableLiveData<ValidationState> = secondaryValidation
    val documentState: MutableLiveData<ValidationState> = cpfValidation
    val emailState: MutableLiveData<ValidationState> = addressNumberValidation
    val phoneState: MutableLiveData<ValidationState> = phoneValidation

    /**
     * Carries the Result of initialize rather than a per-field ValidationState.
     */
    private val addressValidation = MutableLiveData<Result>()
    val addressState: MutableLiveData<Result> = addressValidation

    // The document type's and a non-CPF document's states, which the screen sets itself.
    internal val documentTypeValidation get() = secondaryValidation
    internal val documentValidation get() = cpfValidation

    /**
     * Holds the values accepted so far; every handler overwrites its field with the new text or
     * with null, so a field that turns invalid stops counting toward isFormValid.
     */
    internal var personalDetails = PersonalDetails()

    /**
     * Receives the phone country through setPhoneCountry; unlike the other handlers it also reacts
     * to null, treating it as empty, and its state goes to nameValidation, which no public
     * property exposes.
     */
    fun onFirstNameChanged(value: CharSequence?, countryNameAlphaTwo: String?) {
        val validationResult = if (value.isNullOrEmpty()) {
            InvalidResult(InvalidType.EMPTY)
        } else {
            ValidState
        }

        // Code and name are set or cleared together from one check, so one is never kept without
        // the other.
        personalDetails.countryCode = if (validationResult is ValidState) value.toString() else null
        personalDetails.countryNameAlphaTwo = if (validationResult is ValidState) countryNameAlphaTwo else null

        nameValidation.setValue(validationResult)
    }

    /**
     * The length check runs first, so a 13-character input is INVALID_PATTERN without reaching
     * isValidCpf, which is called on GuideCardHelper itself rather than on the injected
     * cpfValidator.
     */
    fun onCpfChanged(value: Editable?) {
        // A null Editable is ignored, leaving both the state and personalDetails.document as they
        // were; the other let-guarded handlers behave the same way.
        value?.let {
            val validationResult = when {
                it.isEmpty() -> InvalidResult(InvalidType.EMPTY)
                it.length < 14 -> InvalidResult(InvalidType.INVALID_PATTERN)
                GuideCardHelper.isValidCpf(value.toString()) -> ValidState
                else -> InvalidResult(InvalidType.INVALID_PATTERN)
            }

            personalDetails.document = if (validationResult is ValidState) value.toString() else null

            cpfValidation.setValue(validationResult)
        }
    }

    /**
     * Any non-empty text is accepted, with no check of the date's format.
     */
    fun onBirthDateChanged(value: CharSequence?) {
        value?.let {
            val validationResult = when {
                it.isEmpty() -> InvalidResult(InvalidType.EMPTY)
                else -> ValidState
            }

            personalDetails.dateOfBirth = if (validationResult is ValidState) value.toString() else null

            socialNameValidation.setValue(validationResult)
        }
    }

    /**
     * Non-empty names must also pass FieldValidator, the imported NameValidator.
     */
    fun onNameChanged(value: Editable?) {
        value?.let {
            val validationResult = when {
                it.isEmpty() -> InvalidResult(InvalidType.EMPTY)
                FieldValidator.isValid(it) -> ValidState
                else -> InvalidResult(InvalidType.INVALID_PATTERN)
            }

            personalDetails.name = if (validationResult is ValidState) value.toString() else null

            emailValidation.setValue(validationResult)
        }
    }

    fun onPhoneChanged(value: CharSequence?) {
        value?.let {
            val validationResult = when {
                it.isEmpty() -> InvalidResult(InvalidType.EMPTY)
                // Needs at least 7 characters, so "123456" is INVALID_PATTERN and "1234567" is
                // valid.
                it.length < 7 -> InvalidResult(InvalidType.INVALID_PATTERN)
                else -> ValidState
            }

            personalDetails.phoneNumber = if (validationResult is ValidState) it.toString() else null

            // postValue, unlike setValue in the other handlers, may be called off the main thread
            // and delivers later; several posts before delivery leave only the last.
            phoneValidation.postValue(validationResult)
        }
    }

    fun onSurnameChanged(value: Editable?) {
        value?.let {
            val validationResult = when {
                it.isEmpty() -> InvalidResult(InvalidType.EMPTY)
                FieldValidator.isValid(it) -> ValidState
                else -> InvalidResult(InvalidType.INVALID_PATTERN)
            }

            personalDetails.surname = if (validationResult is ValidState) value.toString() else null

            birthDateValidation.setValue(validationResult)
        }
    }

    /**
     * Only user data with a non-null email counts as success; anything else becomes a
     * FailureResult with the given failure, or Failure.NoDataContent when there is none, so a
     * successful load whose email is null yields FailureResult(NoDataContent).
     */
    fun toPersonalDetailsResult(
        userData: UserData?,
        details: PersonalDetails?,
        failure: Failure?
    ): Result {
        val data = userData?.takeIf { it.email != null }?.let {
            // The loaded data is saved over the stored copy before the result is built, keeping
            // the uniqueId already stored, or null if nothing was stored.
            userDataSharedPreferencesManager.saveUserData(
                it.copy(uniqueId = userDataSharedPreferencesManager.getUserData()?.uniqueId)
            )
            // Every field comes from the loaded user except addressItem, which is kept from
            // details so the address the checkout passed in survives.
            PersonalDetails(
                email = it.email,
                name = it.name,
                surname = it.surname,
                dateOfBirth = it.dateOfBirth,
                docType = it.documentType,
                countryNameAlphaTwo = it.countryNameAlphaTwo,
                document = it.document,
                countryCode = it.countryCode,
                areaCode = it.areaCode,
                phoneNumber = it.phoneNumber,
                addressItem = details?.addressItem
            )
        }

        return data?.let {
            SuccessResult(it)
        } ?: FailureResult(failure ?: Failure.NoDataContent)
    }

    /**
     * Fills the form with the signed-in user's details (addressState: Loading, then the details or
     * the failure), keeping the address the checkout passed in [details].
     */
    fun initialize(details: PersonalDetails?) {
        // The value setter needs the main thread and takes effect at once, so observers see
        // Loading before the posted result.
        addressValidation.value = Loading
        launch(dispatcher) {
            // A Success supplies the user data and an Error the failure; any other outcome passes
            // both as null and ends as Failure.NoDataContent.
            val result = userDataBusiness.getUserData()
            // postValue because this runs on dispatcher, which need not be the main thread.
            addressValidation.postValue(
                toPersonalDetailsResult(
                    (result as? ResultWrapper.Success)?.value, details, (result as? ResultWrapper.Error)?.failure
                )
            )
        }
    }

    // The names the date picker and the phone input's listener call these by.
    fun updateBirthdate(text: CharSequence?) = onBirthDateChanged(text)
    /**
     * The country code lands in countryCode and the name in countryNameAlphaTwo.
     */
    fun setPhoneCountry(countryCode: CharSequence?, countryName: String?) = onFirstNameChanged(countryCode, countryName)
    /**
     * The area code goes through onAddressNumberChanged, so its state is published on emailState.
     */
    fun setPhoneAreaCode(areaCode: CharSequence?) = onAddressNumberChanged(areaCode)
    fun setPhoneNumber(phoneNumber: CharSequence?) = onPhoneChanged(phoneNumber)

    /**
     * Logs an edit of the primary address with the given type attached as the "type" value.
     */
    fun trackEditPrimaryAddress(type: String) {
        analytics.logInteraction(
            ShopEvent(
                "sa-mt-checkout-1.2",
                "riverside",
                "sales",
                "shopping_cart",
                "edit_primary_address",
                "personal_details"
            ).apply {
                putStringValue("type", type)
            }
        )
    }

    // True only when every required field has been filled with a valid value
    fun isFormValid(): Boolean {
        // requireNotNull throws IllegalArgumentException on the first null, which the catch turns
        // into false; the order only decides which check fails first.
        return try {
            requireNotNull(personalDetails.name)
            requireNotNull(personalDetails.surname)
            requireNotNull(personalDetails.email)
            requireNotNull(personalDetails.dateOfBirth)
            requireNotNull(personalDetails.docType)
            requireNotNull(personalDetails.document)
            requireNotNull(personalDetails.countryNameAlphaTwo)
            requireNotNull(personalDetails.countryCode)
            requireNotNull(personalDetails.areaCode)
            requireNotNull(personalDetails.phoneNumber)

            return true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun onAddressNumberChanged(value: CharSequence?) {
        value?.let {
            val validationResult = when {
                it.isEmpty() -> InvalidResult(InvalidType.EMPTY)
                else -> ValidState
            }
            personalDetails.areaCode = if (validationResult is ValidState) value.toString() else null
            addressNumberValidation.setValue(validationResult)
        }
    }

    /**
     * EMPTY marks empty input; INVALID_PATTERN marks input that is too short or fails a validator.
     */
    enum class InvalidType {
        EMPTY,
        INVALID_PATTERN
    }
}
