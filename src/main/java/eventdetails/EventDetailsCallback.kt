/*
 * Runs one of two event-detail actions chosen by kind: reloading the event through the activity,
 * or confirming presence in a coroutine on the view model's dispatcher. The confirmation reads the
 * event stored in the view model's contentHolder and sends a presence answer through
 * communityUseCase. It reports progress and outcome by posting actions to mutableDetails, which
 * EventDetailsStateObserver turns into button, badge and snackbar changes.
 */
package eventdetails

import responses.FollowResponse
import app.models.AnswersModel
import app.models.ConfirmPresenceModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity

// kind 0 reloads the event, any other value confirms presence
class EventDetailsCallback(
    private val activity: CommunityEventDetailsActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val initialIndex = CommunityEventDetailsActivity.INITIAL_INDEX
                activity.loadEvent()
                return
            }
            else -> {
                val initialIndex1 = CommunityEventDetailsActivity.INITIAL_INDEX
                val value = activity.viewModel
                value.launch(value.dispatcher) {
                    val holder = value.contentHolder
                    val details = value.mutableDetails
                    // contentHolder is set only after an event load succeeds, so confirming before
                    // that posts the failure action with no loading step and no request.
                    if (holder == null) {
                        details.postValue(ConfirmFailedAction)
                        return@launch
                    }
                    val options = holder.options
                    // The answer is the first option's id, or 0 when the event has no options; for
                    // example, options with ids 7 and 9 give the selected list ["7"].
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
                    // A Success response still counts as a failure unless it reports isConfirmed;
                    // any Error result posts the same failure action.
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
        }
    }
}
