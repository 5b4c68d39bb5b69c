package repository

import androidx.paging.PagingData
import br.com.pelsavio.data.response.NetworkResponse
import guides.GuidesAndHostsModel
import kotlinx.coroutines.flow.Flow

/**
 * The guides and hosts on the backend: their pages, and following them (those two calls report only
 * whether they went through).
 */
interface GuidesAndHostsRepository {

    suspend fun followGuide(guideKey: String): NetworkResponse<Unit>

    suspend fun unfollowGuide(guideKey: String): NetworkResponse<Unit>

    /** The guides and hosts, a page at a time. */
    fun fetchGuidesAndHosts(): Flow<PagingData<GuidesAndHostsModel>>
}
