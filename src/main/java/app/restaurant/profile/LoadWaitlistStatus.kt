/*
 * Fetches a restaurant's waitlist status and turns it into the profile's button state and waitlist
 * id text. A status without an update time, or a failed fetch, posts the waitlist error
 * navigation, resets the button to idle and calls d_2.m. Every path ends by posting LoadedState.
 */
package app.restaurant.profile

import app.errors.states.LoadedState
import app.navigation.actions.ShowWaitlistError
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import com.bumptech.glide.d_2
import waitlist.WaitlistChangeState
import waitlist.WaitlistIdleState
import waitlist.WaitlistJoinedState
import waitlist.WaitlistOpenState
import waitlist.WaitlistTableReadyState

suspend fun RestaurantProfileViewModel.loadWaitlistStatus(restaurantId: String) {
    when (val result = fetchWaitlistStatusRepository.fetchWaitlistStatus(restaurantId)) {
        is ResultWrapper.Success -> {
            val waitlistStatus = result.value
            // A status with no update time is handled like a failure, not mapped to a button
            // state.
            if (waitlistStatus.updatedAt != null) {
                // A null id is shown as empty text.
                waitlistIdText.postValue(waitlistStatus.waitlistId ?: "")
                val status = waitlistStatus.waitlistStatus
                val waitlistId = waitlistStatus.waitlistId
                buttonState.postValue(
                    when {
                        // CLOSED and REMOVED give idle whatever the id is.
                        status == WaitlistStatus.CLOSED || status == WaitlistStatus.REMOVED -> WaitlistIdleState
                        // JOINED and TABLE_READY need a non-blank id; JOINED with id "  " matches
                        // no branch below it and falls through to else, so the button is idle.
                        status == WaitlistStatus.JOINED && waitlistId != null && waitlistId.isNotBlank() ->
                            WaitlistJoinedState

                        status == WaitlistStatus.TABLE_READY && waitlistId != null && waitlistId.isNotBlank() ->
                            WaitlistTableReadyState

                        // The two open states are picked without looking at the id.
                        status == WaitlistStatus.OPEN_TO_JOIN -> WaitlistOpenState
                        status == WaitlistStatus.OPEN_TO_CHANGE -> WaitlistChangeState
                        else -> WaitlistIdleState
                    }
                )
            } else {
                navigation.postValue(ShowWaitlistError)
                buttonState.postValue(WaitlistIdleState)
                // hands the (here missing) failure to the shared error handling
                d_2.m(this, null)
                state.postValue(LoadedState)
            }
            // Posted whether or not the update time was present.
            state.postValue(LoadedState)
        }
        is ResultWrapper.Error -> {
            navigation.postValue(ShowWaitlistError)
            buttonState.postValue(WaitlistIdleState)
            // The failure carried by the error result is passed on here.
            d_2.m(this, result.failure)
            state.postValue(LoadedState)
        }
    }
}
