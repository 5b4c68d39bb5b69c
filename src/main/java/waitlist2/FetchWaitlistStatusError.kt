package waitlist2

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel
import app.errors.states.LoadedState
import app.toast.ShowToastAlert
import app.toast.ToastPresetShort

/**
 * Attempts to leave the waitlist and updates the model UI state. This is a utility that uses the
 * provided `model` to perform the leave operation and update `action`, `events`
 * and related live data fields.
 *
 * @param model The WaitlistStatusViewModel containing live data fields to update.
 * @param id The waitlist identifier to leave.
 */
suspend fun fetchWaitlistStatusError(model: WaitlistStatusViewModel, id: String) {
    // Despite the function's name, this calls the leave use case. Only the Error branch updates
    // the UI state.
    val result = model.leaveUseCase.leave(id)
    when (result) {
        is ResultWrapper.Success -> {
            // the success payload needs no UI update here
            result.value
        }
        is ResultWrapper.Error -> {
            val error = result.failure
            // A failed leave shows a short toast and goes back to the loaded state instead of an
            // error screen.
            model.action.value = ShowToastAlert(
                    preset = ToastPresetShort.SHORT_PRESET
            )
            model.events.value = LoadedState
        }
    }
}
