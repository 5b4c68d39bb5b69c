/*
 * Ends the collection chain by passing one paging snapshot to the fragment's adapter, suspending
 * inside submitData while it is handled.
 */
package app.community.events

import androidx.paging.PagingData
import app.models.CommunityEventModel
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment

class PagingDataCollector(val fragment: CommunityEventsFragment) {

    suspend fun collect(pagingData: PagingData<CommunityEventModel>) {
        val p = CommunityEventsFragment.INITIAL_VALUE
        fragment.adapter.submitData(pagingData)
    }
}
