package br.com.pelsavio.ui.community.communityContents

import androidx.lifecycle.MutableLiveData
import androidx.paging.map
import app.community5.CommunityEvent
import app.community5.ToggleSubscriptionCoroutine
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.community2.CommunityContentModel
import app.community5.RefreshCommunityCoroutine
import app.community3.CommunityApi

class CommunityContentsViewModel(
    internal val dispatcher: CoroutineDispatcher, internal val communityUseCase: CommunityApi
) : BaseViewModel() {
    private val mutableContents = MutableLiveData<PagingData<CommunityContentModel>>()
    val contents = mutableContents
    val contentsState = MutableStateFlow(PagingData.empty<CommunityContentModel>())

    /** The favourite changes of RefreshCommunityCoroutine: ItemUpdatedEvent or CommunityLoadState. */
    internal val contentEvents = MutableLiveData<CommunityEvent>()

    /** Flips [item]'s favourite in the list shown (the change asked for, or its undoing). */
    internal fun loadContents(item: CommunityContentModel) {
        contentsState.value = contentsState.value.map(ToggleSubscriptionCoroutine(item)::toggle)
    }
    /**
     * Each call starts a new collection inside apiCall. Every PagingData emitted is published to
     * contentsState, which the fragment collects.
     */
    fun contentsWithStats(communityId: Int) = apiCall(dispatcher) {
        communityUseCase.getAllContentForCommunity(communityId).cachedIn(
            viewModelScope
        ).collectLatest {
            contentsState.value = it
        }
    }

    // Drops the given content from the current page data
    fun removeContent(content: CommunityContentModel) {
        // Matching uses equals, so every item equal to content is dropped, not just the first.
        // Pages loaded later are filtered too.
        contentsState.value = contentsState.value.filter { it != content }
    }

    // Saves the content for later or takes it out of the saved ones (RefreshCommunityCoroutine:
    // the list flips at once and flips back when the backend refuses).
    fun toggleSavedStatus(content: CommunityContentModel) =
        launch(dispatcher) { RefreshCommunityCoroutine(this@CommunityContentsViewModel, content).refresh() }
}
