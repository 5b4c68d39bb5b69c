package repository

import br.com.pelsavio.data.response.NetworkResponse

/**
 * Following guides and hosts on the backend. Both calls report only whether they went through.
 */
interface GuidesAndHostsRepository {

    suspend fun followGuide(guideKey: String): NetworkResponse<Unit>

    suspend fun unfollowGuide(guideKey: String): NetworkResponse<Unit>
}
