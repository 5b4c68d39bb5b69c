package account.data

import app.api.ApiHolder
import br.com.pelsavio.account.entity.response.UserDataResponse
import br.com.pelsavio.account.request.Document
import br.com.pelsavio.account.request.Phone
import br.com.pelsavio.account.request.UserDataRequest
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult

/** [UserDataBusiness] through the user service: mtz-bff-user/v1/personal-details and /user. */
class AccountDataSource(private val repository: ApiHolder) : UserDataBusiness {

    override suspend fun getUserData(): ResultWrapper<UserData> =
        repository.api.getPersonalDetails().toResult().map { it.toUserData() }

    override suspend fun saveUserData(userData: UserData): ResultWrapper<Unit> =
        repository.api.updatePersonalDetails(userData.toRequest()).toResult()

    override suspend fun deleteAccount(): ResultWrapper<Unit> = repository.api.deleteUser().toResult()

    /** The backend does not send the unique id; callers keep the stored one. */
    private fun UserDataResponse.toUserData() = UserData(
        uniqueId = null,
        name = name,
        surname = surname,
        countryNameAlphaTwo = phone?.countryNameAlphaTwo,
        countryCode = phone?.countryCode,
        areaCode = phone?.areaCode,
        phoneNumber = phone?.number,
        dateOfBirth = birthday,
        email = email,
        documentType = document?.documentType,
        document = document?.documentNumber
    )

    private fun UserData.toRequest() = UserDataRequest(
        name = name.orEmpty(),
        surname = surname.orEmpty(),
        birthday = dateOfBirth.orEmpty(),
        phone = Phone(countryNameAlphaTwo.orEmpty(), countryCode.orEmpty(), areaCode.orEmpty(), phoneNumber.orEmpty()),
        document = Document(document.orEmpty(), documentType.orEmpty())
    )
}
