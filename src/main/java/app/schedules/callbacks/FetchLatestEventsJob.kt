/*
 * Refetches schedules through scheduleBusiness and posts an empty, success or error state to
 * statusData, not loadingData, using postValue.
 */
package app.schedules.callbacks

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.schedules.SchedulesViewModel

suspend fun SchedulesViewModel.fetchLatestEventsJob() {
    val result = scheduleBusiness.refetchSchedules()

    if (result is ResultWrapper.Success) {
        val schedules : List<ScheduleEntity> = result.value

        if (schedules.isEmpty()) {
            statusData.postValue(EmptyState)
        } else {
            statusData.postValue(SchedulesSuccessState(schedules))
        }
    }

    // Other result kinds leave statusData unchanged.
    if (result is ResultWrapper.Error) {
        statusData.postValue(SchedulesErrorState(result.failure))
    }
}
