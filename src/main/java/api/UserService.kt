package api

import bj.a_2
import bj.b_2
import bj.f_2
import bj.n_2

import br.com.pelsavio.account.entity.response.UserDataResponse
import br.com.pelsavio.account.request.UserDataRequest
import br.com.pelsavio.data.response.NetworkResponse

interface UserService {

    @f_2("mtz-bff-user/v1/personal-details")
    suspend fun getPersonalDetails(): NetworkResponse<UserDataResponse>

    /**
     * Same path as getPersonalDetails; only the annotation separates the two calls. Unit carries
     * no response data.
     */
    @n_2("mtz-bff-user/v1/personal-details")
    suspend fun updatePersonalDetails(
        @a_2 request: UserDataRequest
    ): NetworkResponse<Unit>

    @b_2("mtz-bff-user/v1/user")
    suspend fun deleteUser(): NetworkResponse<Unit>

}
