/*
 * Reacts to the scroll listener's loading flag: when the flag is true, pagination is ready, more
 * pages remain and paging has not ended, a further load launches; ShowPageLoading is then posted
 * with loading-and-ready either way.
 */
package app.home.ui

import br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel

class PagingLoadingCheck(private val viewModel: HomeCmsContentViewModel) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        viewModel.run {
            val pagination = paginationControl
            val isLoading = loading && pagination.isReady
            // Requests the next page while more pages remain
            if (isLoading && pagination.hasMore && !pagination.isEnded) {
                if (pagination.isReady) {
                    launch(dispatcher, LoadMoreCmsContent(this, false, true, null))
                }
            }
            mutableStatus.postValue(ShowPageLoading(isLoading))
        }
    }
}
