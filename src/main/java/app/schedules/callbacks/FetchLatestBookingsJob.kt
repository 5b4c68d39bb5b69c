/*
 * Fetches schedules through scheduleBusiness and posts an empty, success or error state to
 * loadingData with postValue, so it can run off the main thread.
 */
package app.schedules.callbacks

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.schedules.SchedulesViewModel

suspend fun SchedulesViewModel.fetchLatestBookingsJob() {
    val result = scheduleBusiness.fetchSchedules()

    if (result is ResultWrapper.Success) {
        val schedules : List<ScheduleEntity> = result.value

        if (schedules.isEmpty()) {
            loadingData.postValue(EmptyState)
        } else {
            loadingData.postValue(SchedulesSuccessState(schedules))
        }
    }

    // A result that is neither Success nor Error posts nothing.
    if (result is ResultWrapper.Error) {
        loadingData.postValue(SchedulesErrorState(result.failure))
    }
}
