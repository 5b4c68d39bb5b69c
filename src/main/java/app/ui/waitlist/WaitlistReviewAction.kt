/*
 * Returns lambdas for the waitlist review screen: one sends StartEvent to the view model, the
 * other triggers back navigation.
 */
package app.ui.waitlist

import app.ui.events.StartEvent
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui.WaitlistReviewFragment

internal inline fun WaitlistReviewFragment.onPhoneChanged() = {
    viewModel.handleEvent(event = StartEvent)
}

internal inline fun WaitlistReviewFragment.onBackClick() = {
    activity?.onBackPressedDispatcher?.onBackPressed()
}
