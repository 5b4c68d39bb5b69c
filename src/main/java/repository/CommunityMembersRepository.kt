package repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import app.paging.PagedResponseSource
import app.community.ServiceHolder
import app.community3.toModel
import br.com.pelsavio.data.response.communityhome.CommunityMemberResponse
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A community's members, a page at a time, through the members API that the service holder wraps.
 */
class CommunityMembersRepository(private val serviceHolder: ServiceHolder) {

    @Suppress("UNCHECKED_CAST")
    fun getMembers(id: Int): Flow<PagingData<CommunityMemberModel>> =
        Pager(
            PagingConfig(pageSize = 5, prefetchDistance = 5, initialLoadSize = 5),
            initialKey = 1,
            pagingSourceFactory = { PagedResponseSource(serviceHolder.service, id) }
        ).flow.map { page -> page.map { (it as CommunityMemberResponse).toModel() } }
}

/** The members screen's repository holder, built on the members API's service holder. */
class RepositoryHolder(serviceHolder: ServiceHolder) : IRepositoryHolder {
    override val community = CommunityMembersRepository(serviceHolder)
}
