/*
 * Builds a Paging 3 pager over CommentPagingLambda for one community, publication and load type,
 * caches its stream in the view model's scope, and hands every PagingData snapshot to
 * CommentsPagingCollector, which emits it into the view model's comments flow.
 */
package navigation.args

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.community.CommentPagingLambda
import br.com.pelsavio.data.pagination.LoadCommentType
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Encapsulates the paging stream collection for community content comments.
 */
class LoadCommentsPagingFlow(
    private val viewModel: CommunityContentCommentsViewModel,
    private val communityId: Int,
    private val publicationId: String,
    private val loadType: LoadCommentType
) {
    suspend operator fun invoke() {
        val repo = viewModel.communityApi.repository
        // Paging starts at key 1. The first load asks for 60 items and later loads ask for 5. A
        // further load starts once the user is within 5 items of the loaded edge.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 5,
                prefetchDistance = 5,
                initialLoadSize = 60
            ),
            initialKey = 1,
            pagingSourceFactory = {
                CommentPagingLambda(
                    repository = repo,
                    type = loadType,
                    communityId = communityId,
                    publicationId = publicationId
                )
            }
        )
        pager.flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { pagingData ->
                CommentsPagingCollector(viewModel).invoke(pagingData)
            }
    }
}
