/*
 * Fetches the current status for waitlistKey once and passes it to statusResponse. Expired and
 * Unknown stop polling and send LeaveWaitlistNavigateHome or LeaveWaitlistConfirm to
 * waitlistEvent. Any other status, and any error result, call scheduleStatusCheck instead.
 */
package app.waitlist

import app.toast2.LeaveWaitlistConfirm
import app.toast2.LeaveWaitlistNavigateHome
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatus
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.viewmodel.WaitlistTableReadyViewModel

suspend fun WaitlistTableReadyViewModel.updateTableReadyStatus(waitlistKey: String) {
    // A failed fetch is not shown to the user and only leads to another scheduled check.
    val result = fetchWaitlistStatusRepository.fetchWaitlistStatus(waitlistKey)

    when (result) {
        is ResultWrapper.Success -> {
            // Stored on every successful fetch, before the status is inspected.
            statusResponse.k(result.value)
            when (result.value.waitlistStatus) {
                WaitlistStatus.Expired -> {
                    stopStatusPolling()
                    waitlistEvent.k(LeaveWaitlistNavigateHome)
                }

                WaitlistStatus.Unknown -> {
                    stopStatusPolling()
                    waitlistEvent.k(LeaveWaitlistConfirm)
                }


                else -> scheduleStatusCheck()
            }
        }

        is ResultWrapper.Error -> scheduleStatusCheck()
    }
}
