/*
 * Leaves a restaurant's waitlist. On success it posts the booking navigation event and reloads the
 * profile; on failure it posts the leave-waitlist error and passes the failure to d_2.m. Both
 * paths end by posting LoadedState.
 */
package app.restaurant.profile

import app.errors.states.LoadedState
import app.navigation.actions.ShowBookingEvent
import app.navigation.actions.ShowLeaveWaitlistError
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.viewmodel.RestaurantProfileViewModel
import com.bumptech.glide.d_2

suspend fun RestaurantProfileViewModel.refreshRestaurantProfile(restaurantId: String) {
    when (val result = leaveWaitlistRepository.leaveWaitlist(restaurantId)) {
        is ResultWrapper.Success -> {
            navigation.postValue(ShowBookingEvent)
            reloadProfile()
            state.postValue(LoadedState)
        }
        is ResultWrapper.Error -> {
            navigation.postValue(ShowLeaveWaitlistError)
            d_2.m(this, result.failure)
            state.postValue(LoadedState)
        }
    }
}
