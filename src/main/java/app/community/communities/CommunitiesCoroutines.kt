package app.community.communities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communities.CommunitiesFragment
import br.com.pelsavio.ui.community.communities.CommunitiesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Loads the tags the list can be filtered by into the view model, then tells the screens the
 * list can be shown. A failure to load them shows the list's error.
 */
class LoadTagsCoroutine(
    private val viewModel: CommunitiesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val tags = viewModel.communityUseCase.fetchAllCommunities()) {
            is ResultWrapper.Success -> {
                viewModel.visibleTags = tags.value
                viewModel.mutableState.value = showSearch
            }
            is ResultWrapper.Error -> viewModel.mutableState.value = ErrorEvent
        }
    }
}

/**
 * Loads the communities the filters ask for (the tab's membership, the "not joined" option and
 * the selected tags) into the view model's pages, a page at a time.
 */
class LoadCommunitiesCoroutine(
    private val viewModel: CommunitiesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = LoadingEvent
        viewModel.refreshPending = false
        val tagIds = viewModel.selectedIds.distinct().takeIf { it.isNotEmpty() }
        viewModel.communityUseCase.getAllCommunities(viewModel.followingFilter, tagIds, viewModel.pendingFilter)
            .cachedIn(viewModel.viewModelScope)
            .collectLatest {
                viewModel.stateFlow.value = it
                viewModel.mutableState.value = showSearch
            }
    }
}

/** Hands the view model's community pages to the list while the list is resumed. */
class ResumeCollectionCoroutine(
    private val fragment: CommunitiesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.stateFlow.collectLatest { fragment.adapter.submitData(it) }
        }
    }
}
