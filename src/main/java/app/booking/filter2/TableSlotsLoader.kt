/*
 * Fetches the tables for the restaurant, party size and formatted date with no delay. It then
 * either publishes the merged set of opening hours to the booking filter view model and marks it
 * loaded, or shows an error. The error uses CancelButtonConfig when no hours are found and
 * ApplyButtonConfig when the fetch fails.
 */
package app.booking.filter2

import app.booking.requests.ApplyButtonConfig
import app.booking.requests.CancelButtonConfig
import app.errors.states.LoadedState
import app.util.date.formatMillisDefault
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.BookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO

class TableSlotsLoader(
    private val viewModel: BookingFilterViewModel,
    private val restaurantId: String,
    private val partySize: Int,
    private val dateMillis: Long,
) {
    suspend fun load() {
        when (
            val wrapper = viewModel.fetchTablesUseCase.execute(
                restaurantId to TableInfoDTO(
                    partySize,
                    dateMillis.formatMillisDefault()
                )
            )
        ) {
            is ResultWrapper.Success -> {
                // Collects hours across all tables and skips nulls; duplicates collapse, so two
                // tables open at the same hour add it only once.
                val hours = wrapper.value
                    .flatMap { it.openingHours.mapNotNull { hour -> hour?.hour } }
                    .toSet()
                if (hours.isNotEmpty()) {
                    viewModel.errorState.postValue(hours)
                    viewModel.loadingState.postValue(LoadedState)
                } else viewModel.showError(CancelButtonConfig.INSTANCE)
            }

            is ResultWrapper.Error -> viewModel.showError(ApplyButtonConfig.INSTANCE)
        }
    }
}
