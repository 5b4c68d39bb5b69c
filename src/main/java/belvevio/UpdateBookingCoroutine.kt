/*
 * Runs a booking update through the view model's use case and turns the result into UI events and
 * analytics. On success, it builds a booking-details link, copies the link's query parameters into
 * a Bundle, stores the Bundle on bundleHolder and posts ShowGlideEvent. On error, it compares the
 * failure code as text with the FORBIDDEN code. A match posts the table-unavailable dialog and
 * logs a generic event; any other code posts the generic error dialog and logs an error scenario.
 * Both branches also post LoadedState to loadingState.
 */
package belvevio

import android.net.Uri
import android.os.Bundle

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingDTO
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingResponse
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.viewmodel.BelveVioViewModel
import br.com.pelsavio.foods.utils.error.ErrorType

import app.analytics.events.ShopEvent
import app.errors.states.LoadedState
import app.maps.listeners.GenericErrorDialog
import app.maps.listeners.ShowDialogEvent
import app.maps.listeners.ShowGlideEvent
import app.maps.listeners.TableUnavailableDialog
import androidx.camera.core.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that updates a booking, then publishes the resulting event, loading state and analytics.
 */
class UpdateBookingCoroutine(
    val viewModel: BelveVioViewModel,
    val dto: UpdateBookingDTO
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.updateBookingUseCase.updateBooking(dto)
        when (response) {
            is ResultWrapper.Success -> {
                val updateResponse = response.value as UpdateBookingResponse
                val restaurantId = dto.restaurantId
                // A missing details state or a missing name becomes an empty string in the link.
                val restaurantName =
                    (viewModel.bookingDetailsState.value as BookingDetailsVO?)?.restaurantInfo?.restaurantName.orEmpty()
                val reservationId = updateResponse.reservationId
                val uri = Uri.parse(viewModel.foodsRouter.bookingDetailsLink(restaurantId, restaurantName, reservationId))

                // The deep link's query parameters are handed over together with the update flag
                val bundle = Bundle()
                bundle.putBoolean("FLOW_BOOKING_UPDATED", true)
                for (name in uri.queryParameterNames) {
                    // getQueryParameter returns only the first value of a name, so a repeated
                    // parameter keeps just its first value in the bundle.
                    bundle.putString(name, uri.getQueryParameter(name))
                }
                // The bundle is stored before ShowGlideEvent is posted, so an observer of that
                // event can already read it.
                viewModel.bundleHolder.bundle = bundle

                // postValue hands the value to the main thread, so this body can run on another
                // thread.
                viewModel.eventState.postValue(ShowGlideEvent)
                viewModel.loadingState.postValue(LoadedState)
            }
            is ResultWrapper.Error -> {
                val code = response.failure.code
                val forbidden = ErrorType.FORBIDDEN
                // A null code never equals the FORBIDDEN text, so it always takes the generic
                // dialog and error-scenario path.
                if (code == forbidden.code.toString()) {
                    viewModel.eventState.postValue(ShowDialogEvent(TableUnavailableDialog))
                    viewModel.loadingState.postValue(LoadedState)
                } else {
                    viewModel.eventState.postValue(ShowDialogEvent(GenericErrorDialog))
                    viewModel.loadingState.postValue(LoadedState)
                }

                if (code == forbidden.code.toString()) {
                    val event = ShopEvent(
                        "sa-fo-booking-management_2.3",
                        "check_your_booking",
                        "table_no_longer_available",
                        4
                    )
                    val restaurantName =
                        (viewModel.bookingDetailsState.value as BookingDetailsVO?)?.restaurantInfo?.restaurantName
                    // A null restaurant name is passed to c_2.i as an empty string.
                    event.setName(c_2.i(restaurantName ?: ""))
                    viewModel.foodsLogger.logGeneric(event)
                } else {
                    val event = ShopEvent("sa-fo-booking-management_2.2", "loading_error", "check_your_booking", 3)
                    // A null code is logged as an empty error type.
                    event.setErrorType(code ?: "")
                    viewModel.foodsLogger.logErrorScenario(event)
                }
            }
        }
    }
}
