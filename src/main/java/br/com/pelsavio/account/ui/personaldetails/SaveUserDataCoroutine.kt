/*
 * Saves the edited form. It publishes a loading state, copies the form fields onto the last known
 * user data and sends the result to the remote source. Only a successful save updates
 * cachedUserData and the local copy; a failure leaves both unchanged and publishes the error.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.account.ui.personaldetails.LoadingSubmitState.INSTANCE as LoadingSubmitState
import br.com.pelsavio.account.ui.personaldetails.SuccessSubmitState.INSTANCE as SuccessSubmitState

suspend fun PersonalDetailsViewModel.saveUserData() {
    pictureState.value = LoadingSubmitState

    // Throws IllegalStateException when neither the cache nor the local copy holds data.
    val userData = checkNotNull(cachedUserData ?: userDataSharedPreferencesManager.getUserData())
    val formData = accountUserData
    // Fields not named here, such as uniqueId, keep their stored values.
    val entity = userData.copy(
        name = formData.name,
        surname = formData.surname,
        countryNameAlphaTwo = formData.countryNameAlphaTwo,
        countryCode = formData.countryCode,
        areaCode = formData.areaCode,
        phoneNumber = formData.phone,
        dateOfBirth = formData.birthday,
        documentType = formData.documentType,
        document = formData.document
    )
    when (val userDataResult = userDataBusiness.saveUserData(entity)) {
        is ResultWrapper.Success -> {
            cachedUserData = entity
            userDataSharedPreferencesManager.saveUserData(entity)
            pictureState.value = SuccessSubmitState
        }
        is ResultWrapper.Error -> {
            pictureState.value = ErrorEvent(userDataResult.failure)
        }
    }
}
