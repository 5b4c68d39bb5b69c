/*
 * Click handler for the event-detail screen that either confirms presence or closes the screen,
 * depending on kind. The kind values are swapped compared with EventDetailsCallback, where 0
 * reloads instead. Confirmation runs in a coroutine on the view model's dispatcher and repeats the
 * callback's steps. It answers with the first option of the loaded event and posts loading,
 * confirmed or failed actions to mutableDetails for the observer to render.
 */
package eventdetails

import responses.FollowResponse
import android.view.View
import app.models.AnswersModel
import app.models.ConfirmPresenceModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity

// kind 0 confirms presence, any other value closes the screen
class EventDetailsClickListener(
    private val activity: CommunityEventDetailsActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val initialIndex = CommunityEventDetailsActivity.INITIAL_INDEX
                val value = activity.viewModel
                value.launch(value.dispatcher) {
                    val holder = value.contentHolder
                    val details = value.mutableDetails
                    // With no loaded event in contentHolder, the click goes straight to the
                    // failure action, and the observer then offers a retry snackbar.
                    if (holder == null) {
                        details.postValue(ConfirmFailedAction)
                        return@launch
                    }
                    val options = holder.options
                    // An event without options sends the answer "0"; otherwise the first option's
                    // id is sent as text.
                    val id = if (options.isNotEmpty()) options[0].id else 0
                    val string = id.toString()
                    val selected = listOf(string)
                    val answers = listOf(
                        AnswersModel(holder.questionId, selected)
                    )
                    details.postValue(ConfirmLoadingAction)
                    val eventId = holder.id
                    val confirmPresenceModel = ConfirmPresenceModel(eventId, answers)
                    val wrapper = value.communityUseCase.confirmPresence(confirmPresenceModel)
                    // Only a successful response with isConfirmed is treated as confirmed. An
                    // Error result, or a success without confirmation, posts ConfirmFailedAction.
                    if (wrapper is ResultWrapper.Success) {
                        details.postValue(
                            if ((wrapper.value as FollowResponse).isConfirmed) ConfirmedAction
                            else ConfirmFailedAction
                        )
                    } else {
                        if (wrapper !is ResultWrapper.Error) throw NoWhenBranchMatchedException()
                        details.postValue(ConfirmFailedAction)
                    }
                }
                return
            }
            else -> {
                val initialIndex1 = CommunityEventDetailsActivity.INITIAL_INDEX
                activity.finish()
                return
            }
        }
    }
}
