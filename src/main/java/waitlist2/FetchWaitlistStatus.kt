package waitlist2

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel
import app.util.date.DateUtils2
import java.util.Timer
import app.errors.states.ErrorState
import app.errors.states.LoadedState
import app.toast.DefaultListener
import app.toast.NoOpListener
import app.toast.ShowToastAlert
import app.toast.ToastPresetLong

/**
 * Fetches the waitlist status from the repository and updates UI state variables.
 *
 * @param model The WaitlistStatusViewModel containing live data fields to update.
 * @param id The waitlist identifier to fetch status for.
 */
suspend fun fetchWaitlistStatus(model: WaitlistStatusViewModel, id: String) {
    val result = model.fetchWaitlistStatusUseCase.fetchWaitlistStatus(id)

    val timer = model.timerStatus
    val action = model.action
    val state = model.state
    val loading = model.loading

    when (result) {
        is ResultWrapper.Success -> {
            val response = result.value
            // The id from the response replaces the stored one on every success, even when other
            // fields are null.
            model.waitlistId = response.waitlistId

            // react to the waitlist status: stop or start polling and emit the matching action
            response.waitlistStatus?.let { status ->
                when (status) {
                    WaitlistStatus.TABLE_READY -> {
                        timer.stop()
                        action.value = NoOpListener
                    }
                    WaitlistStatus.REMOVED -> {
                        timer.stop()
                        action.value = DefaultListener
                    }
                    WaitlistStatus.JOINED -> {
                        // schedule the polling task every minute
                        if (timer.timer == null) {
                            val t = Timer()
                            // Delay and period are both 60 * 1000 = 60,000 ms. The first poll runs
                            // one minute after joining, then every minute at a fixed rate.
                            t.scheduleAtFixedRate(timer.task, 60 * 1000, 60 * 1000)
                            timer.timer = t
                        }
                    }
                    WaitlistStatus.OPEN_TO_JOIN -> {
                        timer.stop()
                        // In this function, only OPEN_TO_JOIN passes the status itself to
                        // timeLiveData.
                        model.timeLiveData.value = status
                    }
                    else -> {}
                }
            }

            // A null field leaves the earlier value in place, so a partial response keeps the
            // prior content on screen.
            response.waitlistQueuePosition?.let { state.value = it }
            // The time is written in 12-hour form with a marker, such as "03:07 PM". The Error
            // branch checks this value to decide what to show.
            response.updatedAt?.let { loading.value = DateUtils2.formatMillisDefault(it, "hh:mm a") }
            response.seatsCount?.let { model.titleLiveData.value = it }
            response.phoneNumber?.let { model.descriptionLiveData.value = it }

            model.events.value = LoadedState
        }

        is ResultWrapper.Error -> {
            result.failure

            // if an update time is already shown, show a toast and keep the content
            if (!loading.value.isNullOrEmpty()) {
                action.value = ShowToastAlert(
                        preset = ToastPresetLong.LONG_PRESET
                )
                model.events.value = LoadedState
            } else {
                // nothing shown yet: stop polling and show the error state
                timer.stop()
                model.events.value = ErrorState()
            }
        }
    }
}
