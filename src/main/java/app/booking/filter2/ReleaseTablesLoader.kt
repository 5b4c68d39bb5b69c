/*
 * Waits one second, fetches the tables for the restaurant, party size and formatted date, and
 * updates the release filter view model. On success it makes the first table the session's
 * selected table and merges every table's opening hours into one set. It then either publishes
 * that set along with a confirm state or shows an error. A failed fetch shows a different error.
 */
package app.booking.filter2

import app.booking.requests.BackButtonConfig
import app.booking.requests.DoneButtonConfig
import app.errors.states.LoadedState
import app.util.date.formatMillisDefault
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.ReleaseBookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO
import kotlinx.coroutines.delay

class ReleaseTablesLoader(
    private val viewModel: ReleaseBookingFilterViewModel,
    private val restaurantId: String,
    private val partySize: Int,
    private val dateMillis: Long,
) {
    suspend fun load() {
        delay(1_000)
        when (
            val wrapper = viewModel.fetchTablesUseCase.execute(
                restaurantId to TableInfoDTO(
                    partySize,
                    dateMillis.formatMillisDefault()
                )
            )
        ) {
            is ResultWrapper.Success -> {
                val tables = wrapper.value
                // An empty list leaves any earlier selectedTable in place.
                tables.firstOrNull()?.let { viewModel.foodsSession.selectedTable = it }
                // Null hour entries and null hour values are dropped, and repeats are merged:
                // tables with hours A, B and B, null give {A, B}.
                val hours = tables.flatMap { it.openingHours.mapNotNull { hour -> hour?.hour } }.toSet()
                if (hours.isNotEmpty()) {
                    // Confirm is enabled only when selectedDateIso is non-null and is in the set;
                    // a null selection disables it.
                    viewModel.setConfirmEnabled(
                        viewModel.selectedDateIso?.let { hours.contains(it) } ?: false
                    )
                    viewModel.errorState.postValue(hours)
                    viewModel.loadingState.postValue(LoadedState)
                } else {
                    viewModel.showError(BackButtonConfig.INSTANCE)
                    viewModel.setConfirmEnabled(false)
                }
            }

            is ResultWrapper.Error -> viewModel.showError(DoneButtonConfig.INSTANCE)
        }
    }
}
