/*
 * Joins a waitlist through the view model's use case and turns the result into events. A Success
 * passes ClickEvent.DECREMENT for a CLOSED status and INCREMENT otherwise, while an Error passes
 * DismissEvent.
 */
package app.waitlist.review

import app.ui.events.ClickEvent
import app.ui.events.DismissEvent
import app.ui.events.JoinWaitlistDto
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.viewmodel.WaitlistReviewViewModel

internal suspend fun waitlistStatusSuspendAction(
    model: WaitlistReviewViewModel,
    body: JoinWaitlistDto
) {

    val result = model.joinWaitlistUseCase.execute(body)

    // Runs before the result is checked, so it also fires for an Error or any other result.
    model.emitSuccess()

    val flow = model.messageEvent

    if (result is ResultWrapper.Success) {

        result.value.run {
            model.closeEvent.j(this)
            if (waitlistStatus == WaitlistStatus.CLOSED) {
                flow.k(ClickEvent.DECREMENT)
            } else {
                flow.k(ClickEvent.INCREMENT)
            }
        }
    }

    if (result is ResultWrapper.Error) {
        result.failure
        flow.k(DismissEvent)
    }
}
