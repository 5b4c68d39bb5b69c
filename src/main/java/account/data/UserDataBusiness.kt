package account.data

import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.data.response.ResultWrapper

/** The signed-in user's account on the backend: personal details and deleting the account. */
interface UserDataBusiness {
    suspend fun getUserData(): ResultWrapper<UserData>

    suspend fun saveUserData(userData: UserData): ResultWrapper<Unit>

    suspend fun deleteAccount(): ResultWrapper<Unit>
}
