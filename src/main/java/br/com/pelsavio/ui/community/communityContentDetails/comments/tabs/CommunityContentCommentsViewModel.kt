package br.com.pelsavio.ui.community.communityContentDetails.comments.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.data.pagination.LoadCommentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.community2.CommunityContentCommentModel
import app.state2.LoadingState
import app.state2.NoOpEvent
import app.community3.CommunityApi
import kotlin.coroutines.CoroutineContext
import navigation.args.CommentsPagingCollector
import navigation.args.PostCommentTask

class CommunityContentCommentsViewModel(
    dispatcher: CoroutineDispatcher,
    private val communityUseCase: CommunityApi
) : BaseViewModel() {

    var showKeyboard = false

    val dispatcher: CoroutineContext = dispatcher

    private val _state = MutableLiveData<Any>()

    val state: LiveData<Any> = _state

    /**
     * Starts empty so collectors always get a valid PagingData; each load replaces the value for
     * every collector.
     */
    val comments = MutableStateFlow(PagingData.empty<CommunityContentCommentModel>())

    suspend fun removeComment(commentId: String) {
        // Filters the current PagingData by id; an unknown id leaves the list unchanged.
        comments.value = comments.value.filter { it.id != commentId }
    }

    fun emitNoOpIfLoading() {
        // Only a LoadingState is replaced; any other state stays as it is.
        if (this.state.value is LoadingState) {
            _state.value = NoOpEvent
        }
    }

    fun updateStatus(model: CommunityContentCommentModel) {
        launch(dispatcher) {
            communityUseCase.updateCommentStatus(model)
        }
    }

    fun loadComments(communityId: Int, publicationId: String, loadCommentType: LoadCommentType) {
        launch(dispatcher) {
            // Each call launches its own collector, and all of them write into the same comments
            // value. cachedIn lets both tabs' adapters, and a tab that collects again, present the
            // same PagingData.
            communityUseCase.getComments(communityId, publicationId, loadCommentType)
                .cachedIn(viewModelScope)
                .collectLatest(CommentsPagingCollector(this@CommunityContentCommentsViewModel)::invoke)
        }
    }

    /**
     * Posts a comment on the publication. The state is CommentPosting while it is sent, then
     * LoadingState.Loaded, so the lists load again with it, or RequestFailure.
     */
    fun sendComment(text: String, communityId: Int, publicationId: String) {
        launch(dispatcher) { PostCommentTask(publicationId, communityId, text, this@CommunityContentCommentsViewModel)() }
    }

    /** The state as PostCommentTask sets it. */
    internal val events get() = _state

    internal val communityApi get() = communityUseCase

}
