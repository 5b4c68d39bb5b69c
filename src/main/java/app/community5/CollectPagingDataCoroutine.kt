/*
 * Forwards each received PagingData into the view model's contentsState by emitting it, suspending
 * for as long as emit does.
 */
package app.community5

import androidx.paging.PagingData
import br.com.pelsavio.ui.community.communityContents.CommunityContentsViewModel
import contentmodel.CommunityContentsModel

class CollectPagingDataCoroutine(private val viewModel: CommunityContentsViewModel
) {
    suspend fun collect(data: PagingData<CommunityContentsModel>) {
        viewModel.contentsState.emit(data)
    }
}
