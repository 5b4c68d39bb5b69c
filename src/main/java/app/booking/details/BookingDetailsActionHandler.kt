/*
 * Runs one of two booking actions for a reservation id, chosen by the integer type fixed at
 * construction: 0 cancels the booking, and any other value loads its details. Each action starts a
 * coroutine in the view model's scope on its dispatcher and calls a use case. It reports results
 * only through the view model's LiveData fields, its analytics and onBookingDetailsLoaded. Because
 * the handler is a (String) -> Unit, callers invoke it like a function with the id.
 */
package app.booking.details

import androidx.camera.core.c_2
import androidx.lifecycle.viewModelScope
import app.booking.source.CancelFailed
import app.booking.source.CancelSucceeded
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel
import cancelstate.BookingCancelingConfirmed
import cancelstate.BookingCancelingDismissed
import com.google.crypto.tink.internal.x_2
import app.analytics.events.ShopEvent
import kotlinx.coroutines.launch
import meal.describeMealFromDate
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.errors.states.LoadedState

internal class BookingDetailsActionHandler(
    private val viewModel: BookingDetailsViewModel,
    private val type: Int,
) : (String) -> Unit {

    /**
     * Returns at once and results arrive later as posted values; nothing here stops a second call
     * from starting another request while one is still running.
     */
    override fun invoke(reservationId: String) {
        when (type) {
            // Cancel the booking
            0 -> {
                // Posted before the request starts so the canceling state covers the whole call.
                viewModel.budgetResult.postValue(BookingCancelingConfirmed)
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    val result = viewModel.cancelBookingUseCase.fetchRestaurant(reservationId)
                    // Dismissed before the result is examined, so the canceling state ends
                    // whatever the outcome, including a result that is neither Success nor Error.
                    viewModel.budgetResult.postValue(BookingCancelingDismissed)
                    if (result is ResultWrapper.Success) {
                        // The success payload must be a BookingDetailsVO; any other type makes the
                        // cast throw ClassCastException inside the coroutine.
                        val reservationDetailsVO = result.value as BookingDetailsVO
                        val restaurantItemDetailsEvent = ShopEvent("sa-fo-booking-management-1.7", "booking_details", "cancel_booking_success", 4)
                        // Name and section come from the booking held before cancelling, not from
                        // the returned details, which are applied only at the end of this branch;
                        // a null booking or name becomes an empty string.
                        restaurantItemDetailsEvent.name(c_2.i(viewModel.booking.value?.restaurantInfo?.restaurantName.orEmpty()))
                        restaurantItemDetailsEvent.setClassification(
                            c_2.i(viewModel.booking.value?.section.orEmpty()),
                        )
                        // The meal description is added only when the stored booking has a date
                        // and describeMealFromDate returns non-null for it.
                        viewModel.booking.value?.reservationDateTime?.let { describeMealFromDate(it) }?.let {
                            restaurantItemDetailsEvent.tripDetailing(it)
                        }
                        viewModel.analytics.trackEvent(restaurantItemDetailsEvent)
                        // The cancel result is posted before the returned details are applied
                        // through onBookingDetailsLoaded.
                        viewModel.bookingUpdatedEvent.postValue(CancelSucceeded)
                        viewModel.onBookingDetailsLoaded(reservationDetailsVO)
                    }
                    if (result is ResultWrapper.Error) {
                        // The error code may be null and is then sent as an empty string; a failed
                        // cancel reloads nothing and only posts CancelFailed.
                        val id = result.failure.code
                        val restaurantDetailErrorEvent = ShopEvent("sa-fo-booking-management-1.8", "cancel_booking_error", "booking_details", 3)
                        restaurantDetailErrorEvent.setErrorType(id.orEmpty())
                        viewModel.analytics.trackErrorScenario(restaurantDetailErrorEvent)
                        viewModel.bookingUpdatedEvent.postValue(CancelFailed.INSTANCE)
                    }
                }
            }

            // Load the booking details
            else -> {
                // LoadedState follows only on success, so after an Error result loadingState stays
                // at IdleState.
                viewModel.loadingState.postValue(IdleState)
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    val result = viewModel.bookingDetailsUseCase.fetch(reservationId)
                    if (result is ResultWrapper.Success) {
                        val reservationDetailsVO = result.value as BookingDetailsVO
                        val restaurantName = reservationDetailsVO.restaurantInfo?.restaurantName
                        // The third event argument is x_2.h(viewModel), with null turned into an
                        // empty string.
                        val restaurantDetailViewObservationEvent = ShopEvent("sa-fo-booking-management-1.2", "", x_2.h(viewModel).orEmpty(), 4)
                        restaurantDetailViewObservationEvent.name(c_2.i(restaurantName.orEmpty()))
                        restaurantDetailViewObservationEvent.setClassification(
                            c_2.i(reservationDetailsVO.section.orEmpty()),
                        )
                        // Unlike the cancel branch, the date, name and section here come from the
                        // freshly fetched details.
                        reservationDetailsVO.reservationDateTime?.let { describeMealFromDate(it) }?.let {
                            restaurantDetailViewObservationEvent.tripDetailing(it)
                        }
                        viewModel.analytics.trackEvent(restaurantDetailViewObservationEvent)
                        // The details are handed over before LoadedState is posted, so observers
                        // see the loaded state only after onBookingDetailsLoaded has run.
                        viewModel.onBookingDetailsLoaded(reservationDetailsVO)
                        viewModel.loadingState.postValue(LoadedState)
                    }
                    if (result is ResultWrapper.Error) {
                        // The failure code is passed as is, possibly null; a new ErrorState
                        // instance is then posted on loginRequiredEvent for each failure.
                        x_2.l(viewModel, result.failure.code)
                        viewModel.loginRequiredEvent.postValue(ErrorState())
                    }
                }
            }
        }
    }
}
