/*
 * Turns waitlist outcomes back into view model interactions for the profile fragment. As an
 * activity result callback, it compares the result code with the hash codes of the leave-success
 * and join-failed results and dispatches the matching interaction; any other code dispatches
 * nothing. As a load callback, it dispatches a load interaction.
 */
package app.profile.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.navigation.actions.JoinWaitlistFailed
import app.navigation.actions.LeaveWaitlistSucceeded
import app.navigation.actions.LoadInteraction
import app.profile.callbacks.WaitlistLoadCallback
import br.com.pelsavio.foods.restaurants.detail.profile.ui.RestaurantProfileFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.model.LeaveWaitlistResult
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.model.JoinWaitlistResult

class WaitlistResultCallback(
    private val fragment: RestaurantProfileFragment
) : ActivityResultCallback<ActivityResult>, WaitlistLoadCallback {
    override fun onActivityResult(result: ActivityResult)  {
        when (result.resultCode) {
            LeaveWaitlistResult.SUCCESS.hashCode() -> {
                fragment.viewModel().dispatch(LeaveWaitlistSucceeded)
            }
            JoinWaitlistResult.FAILED.hashCode() -> {
                fragment.viewModel().dispatch(JoinWaitlistFailed)
            }
        }
    }
    /**
     * ProfileEventHandler index 11 installs this object as the leave dialog's factory, which is
     * one route to this call.
     */
    override fun onLoad() {
        fragment.viewModel().dispatch(LoadInteraction)
    }
}
