package userdata

import api.UserService
import br.com.pelsavio.account.entity.response.UserDataResponse
import br.com.pelsavio.account.request.Document
import br.com.pelsavio.account.request.Phone
import br.com.pelsavio.account.request.UserDataRequest
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's personal details on the backend (UserService): read, save, and delete the
 * account. The backend keeps the birth date as yyyy-MM-dd; the app shows and stores dd/MM/yyyy.
 * The unique id is not the backend's: callers keep the stored one.
 */
class UserDataBusiness(private val userService: UserService) {

    suspend fun getUserData(): ResultWrapper<UserData> =
        userService.getPersonalDetails().toResult().map { it.toUserData() }

    /** The personal details the checkout pre-fills its payer with. */
    suspend fun loadPaymentMethods(): ResultWrapper<UserData> = getUserData()

    suspend fun saveUserData(userData: UserData): ResultWrapper<Unit> =
        userService.updatePersonalDetails(userData.toRequest()).toResult()

    /** Saves the details the payer confirmed at checkout. */
    suspend fun updateUserData(userData: UserData): ResultWrapper<Unit> = saveUserData(userData)

    suspend fun deleteAccount(): ResultWrapper<Unit> = userService.deleteUser().toResult()

    private fun UserDataResponse.toUserData() = UserData(
        uniqueId = null,
        name = name,
        surname = surname,
        countryNameAlphaTwo = phone?.countryNameAlphaTwo,
        countryCode = phone?.countryCode,
        areaCode = phone?.areaCode,
        phoneNumber = phone?.number,
        dateOfBirth = birthday?.let { reformat(it, BACKEND_DATE, APP_DATE) },
        email = email,
        documentType = document?.documentType,
        document = document?.documentNumber
    )

    private fun UserData.toRequest() = UserDataRequest(
        name = name.orEmpty(),
        surname = surname.orEmpty(),
        birthday = dateOfBirth?.let { reformat(it, APP_DATE, BACKEND_DATE) }.orEmpty(),
        phone = Phone(countryNameAlphaTwo.orEmpty(), countryCode.orEmpty(), areaCode.orEmpty(), phoneNumber.orEmpty()),
        document = Document(document.orEmpty(), documentType.orEmpty())
    )

    /** A date that does not parse is passed on as it is. */
    private fun reformat(date: String, from: String, to: String): String =
        runCatching { SimpleDateFormat(to, Locale.ROOT).format(SimpleDateFormat(from, Locale.ROOT).parse(date)!!) }
            .getOrDefault(date)

    private companion object {
        const val BACKEND_DATE = "yyyy-MM-dd"
        const val APP_DATE = "dd/MM/yyyy"
    }
}
