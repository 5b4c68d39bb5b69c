package app.waitlist

import app.errors.states.LoadedState
import app.toast2.LeaveWaitlistFailed
import app.toast2.ToastAlert
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timers.TimerCallback

/**
 * One poll of the table-ready screen: the status of the user's entry at [restaurantId]. While the
 * table is ready nothing changes; any other status (seated, removed, ...) ends the wait and closes
 * the screen. A failed poll waits for the next one.
 */
class WaitlistTableReadyStatusCoroutine(
    private val model: WaitlistTableReadyViewModel,
    private val restaurantId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.fetchWaitlistStatus.fetchWaitlistStatus(restaurantId)
        if (result is ResultWrapper.Success) {
            model.waitlistStatusLiveData.value = result.value
            if (result.value.waitlistStatus != WaitlistStatus.TABLE_READY) {
                model.cancelTimers()
                model.closePageLiveData.value = Unit
            }
        }
    }
}

/** Leaves the waitlist entry [waitlistId]: the screen closes, or a toast tells the leave failed. */
class WaitlistTableReadyFailureCoroutine(
    private val model: WaitlistTableReadyViewModel,
    private val waitlistId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (model.leaveWaitlistUseCase.leaveWaitlist(waitlistId)) {
            is ResultWrapper.Success -> {
                model.cancelTimers()
                model.closePageLiveData.value = Unit
            }
            is ResultWrapper.Error -> {
                model.toastEvent.value = ToastAlert(LeaveWaitlistFailed)
                model.screenState.value = LoadedState
            }
        }
    }
}

/** The table-ready countdown's progress: the time left as "mm:ss min" and the bar's value. */
class PollingCallback(private val model: WaitlistTableReadyViewModel) : TimerCallback {
    override fun onTick(millis: Long) {
        val seconds = millis / 1000
        model.updateProgress(millis.toInt(), seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        model.updateProgress(0, 0, 0)
        model.showTimeoutToast()
    }
}
