/*
 * Fetches the next home feed page and publishes SuccessState or PagingErrorState;
 * LoadMoreCmsContent invokes it with its refresh and last-page flags. Unlike the first load, an
 * empty page still yields SuccessState.
 */
package app.home.ui

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun HomeCmsContentViewModel.loadMoreCmsContent(
    isRefresh: Boolean,
    isLastPage: Boolean,
) {
    when (val result = business.fetchDish(paginationControl.a)) {
        is ResultWrapper.Success -> {
            result.value.apply {
                with(paginationControl) {
                    // A refresh fetches the current page without advancing a, so the next load
                    // requests that same page again.
                    if (!isRefresh) a++
                    b = result.value.hasNextPage
                    c = false
                    d = false
                }
                mutableStatus.value = SuccessState(this.newHomeTemplateItems)
            }
        }

        is ResultWrapper.Error -> {
            with(result.failure) {
                // On failure a is not advanced, so a retry requests the same page; c is set and d
                // cleared.
                paginationControl.c = true
                paginationControl.d = false
                mutableStatus.value = PagingErrorState(this, isLastPage)
            }
        }
    }
}

/**
 * The coroutine that loads the next page of the home feed.
 */
class LoadMoreCmsContent(
    private val viewModel: HomeCmsContentViewModel,
    private val isRefresh: Boolean,
    private val isLastPage: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMoreCmsContent(isRefresh, isLastPage)
}
