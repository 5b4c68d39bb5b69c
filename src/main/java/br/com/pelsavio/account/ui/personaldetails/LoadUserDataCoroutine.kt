/*
 * Loads the user's data for the personal details screen. It publishes a loading state and asks the
 * remote source; on success it merges the result with the local copy, stores it and publishes it.
 * On failure it falls back to the locally saved copy if that copy counts as complete, and
 * otherwise publishes the error. Both success paths also set cachedUserData, which saveUserData
 * later builds on.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.account.entity.AccountUserData
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.account.ui.personaldetails.LoadingFormState.INSTANCE as LoadingFormState

suspend fun PersonalDetailsViewModel.loadUserData() {
    pictureFlag.value = LoadingFormState

    when (val userDataResult = userDataBusiness.getUserData()) {
        is ResultWrapper.Success -> {
            val savedData = userDataSharedPreferencesManager.getUserData()
            // Whatever uniqueId the remote data holds is replaced by the locally saved one, or by
            // null when nothing is saved yet.
            val newData = userDataResult.value.copy(uniqueId = savedData?.uniqueId)
            cachedUserData = newData
            userDataSharedPreferencesManager.saveUserData(newData)
            pictureFlag.value = SuccessState(newData)
        }
        is ResultWrapper.Error -> {
            val localData = userDataSharedPreferencesManager.getUserData()
            // Falls back to the locally saved data when it is complete
            if (localData != null && PersonalDetailsViewModel.isUserDataComplete(
                    AccountUserData(
                        localData.uniqueId,
                        localData.name,
                        localData.surname,
                        localData.dateOfBirth,
                        localData.countryNameAlphaTwo,
                        localData.countryCode,
                        localData.areaCode,
                        localData.phoneNumber,
                        localData.email,
                        localData.documentType,
                        localData.document
                    ),
                    true
                )
            ) {
                cachedUserData = localData
                pictureFlag.value = SuccessState(localData)
            } else {
                pictureFlag.value = ErrorState(userDataResult.failure)
            }
        }
    }
}
