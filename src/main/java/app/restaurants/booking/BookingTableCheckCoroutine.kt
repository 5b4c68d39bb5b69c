/*
 * Asks the view model's tableInfoUseCase for tables for one restaurant, guest count and formatted
 * date-time, then turns the ResultWrapper into UI state. A non-empty list becomes LoadedState. An
 * empty list, a null body or an error each set an ErrorState with an alert. The empty-list and
 * error cases also log an analytics event. All state lives in the passed
 * RestaurantBookingViewModel, and the request runs each time the object is invoked from a
 * coroutine.
 */
package app.restaurants.booking

import app.analytics.events.ShopEvent

import androidx.camera.core.c_2
import androidx.camera.core.impl.utils.executor.h_2

import app.alerts.GenericErrorAlert
import app.alerts.NoTablesAvailableAlert
import app.errors.states.ErrorState
import app.errors.states.LoadedState
import app.util.date.DateUtils2

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO
import br.com.pelsavio.foods.restaurants.detail.booking.viewmodel.RestaurantBookingViewModel

class BookingTableCheckCoroutine(private val model: RestaurantBookingViewModel,
                                  private val restaurantId: String,
                                  private val guestCount: Int,
                                  private val dateTimeMillis: Long) {
    suspend operator fun invoke() {
        val result = model.tableInfoUseCase(Pair(restaurantId, TableInfoDTO(guestCount, DateUtils2.format(dateTimeMillis))))
        val restaurantView = model.restaurant
        val uiState = model.uiState
        val analytics = model.analytics

        when (result) {
            is ResultWrapper.Success -> {
                val body = result.value
                if (body != null) {
                    if (body.isNotEmpty()) {
                        // This pairs the list with the view model's current guestCount value, not
                        // the constructor's guestCount. If that value is null, availableTables
                        // stays unchanged, yet the next line still sets LoadedState.
                        model.guestCount.value?.let { model.availableTables.value = Pair(it, body) }
                        uiState.value = LoadedState
                    }
                    else {

                        uiState.value = ErrorState(NoTablesAvailableAlert)

                        val restaurant = restaurantView.value

                        analytics.logGeneric(
                            ShopEvent("sa-fo-table-booking-1.3", h_2.h(restaurant), "no_available_tables", 4).apply {
                                // With no restaurant loaded, the id is null and toString() yields
                                // the text "null".
                                setEstablishmentId(restaurant?.id.toString())
                                setName(c_2.i(restaurant?.restaurantName.orEmpty()))
                            })
                    }
                }
                else {
                    // A successful call with a null body is handled like a failure, with the
                    // generic alert.
                    uiState.value = ErrorState(GenericErrorAlert)
                }
            }

            is ResultWrapper.Error -> {
                val errorCode = result.failure.code
                uiState.value = ErrorState(GenericErrorAlert)

                val restaurant = restaurantView.value

                analytics.logErrorScenario(
                    ShopEvent("sa-fo-table-booking-1.4", "something_went_wrong", h_2.h(restaurant), 0).apply {
                        // A missing error code is logged as an empty string.
                        setErrorType(errorCode.orEmpty())
                        setEstablishmentId(restaurant?.id.toString())
                    })
            }
        }
    }
}
