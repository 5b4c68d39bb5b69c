/*
 * Holds the content detail screen's state and one-off events as LiveData. The public properties
 * are read-only views of mutable fields that the launched coroutines write. Load, reaction and
 * favourite actions launch coroutines on the injected dispatcher, each given this view model. A
 * comment's like toggle works in memory: it rebuilds the loaded model's comments and republishes
 * the model. publishSuccess replaces the state only when it is already a success, so it never
 * overrides any other state.
 */
package br.com.pelsavio.ui.community.communityContentDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import app.community2.CommunityContentDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import app.community3.CommunityApi
import app.state2.ContentState
import app.state2.ModelSuccessState
import app.state2.CommunityEvent
import app.community4.LoadContentCoroutine
import app.community4.ToggleFavoriteCoroutine
import app.community4.ToggleFollowCoroutine

class CommunityContentDetailViewModel(
    val dispatcher: CoroutineDispatcher,
    val communityUseCase: CommunityApi
) : BaseViewModel() {


    // ===== PUBLIC STATE

    internal val mutableState = MutableLiveData<ContentState>()

    /**
     * The same object as mutableState, typed read-only so only this class and its coroutines can
     * write it.
     */
    val state: LiveData<ContentState> =
        mutableState

    internal val mutableEvents = MutableLiveData<CommunityEvent>()

    val events: LiveData<CommunityEvent> =
        mutableEvents



    // ===== LIKE TOGGLE ON A COMMENT

    fun toggleReaction(commentId: String) {

        val currentState = state.value

        // Before content has loaded successfully, the toggle does nothing.
        if (currentState is ModelSuccessState) {

            val model = currentState.model

            val updatedComments = model.comments.map { comment ->

                if (comment.id == commentId) {

                    // Example: a liked comment with 4 likes becomes unliked with 3, and an unliked
                    // one with 4 becomes liked with 5.
                    val newLikeState = !comment.isLiked

                    val newLikeCount =
                        if (comment.isLiked) comment.likes - 1
                        else comment.likes + 1

                    comment.likes = newLikeCount

                    comment.copy(
                        likes = newLikeCount,
                        isLiked = newLikeState
                    )
                } else {

                    comment
                }
            }

            // The loaded model is changed in place and then wrapped in a new success state, so
            // observers receive a fresh value.
            model.comments = updatedComments

            publishSuccess(model)
        }
    }



    /**
     * Same toggle under another name.
     */
    fun toggleCommentLike(commentId: String) = toggleReaction(commentId)


    // ===== ACTIONS

    /** Loads [detail] again, as the screen's retry does. */
    fun loadCommunityContentDetail(detail: CommunityContentDetailModel) =
        launch(dispatcher, LoadContentCoroutine(this, detail.community.id, detail.id, null))

    /** Likes the content, or takes the like back. */
    fun setReaction(detail: CommunityContentDetailModel) =
        launch(dispatcher, ToggleFollowCoroutine(this, detail, null))

    /** Adds the content to the favourites or takes it out; nothing before the content loaded. */
    fun setFavorite(detail: CommunityContentDetailModel?) {
        // With a null detail no coroutine is launched.
        detail?.let { launch(dispatcher, ToggleFavoriteCoroutine(this, it, it, null)) }
    }



    // ===== STATE HELPERS

    fun publishSuccess(
        model: CommunityContentDetailModel
    ) {

        // Any state other than success is left as it is, so a republish cannot cover a loading or
        // failed screen.
        if (state.value is ModelSuccessState) {

            mutableState.value =
                ModelSuccessState(model)
        }
    }

}
