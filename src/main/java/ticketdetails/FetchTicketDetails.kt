/*
 * Runs ticketDetailsBusiness for the given order id and publishes the result to mutableState. A
 * Success becomes a success state holding its value, and an Error becomes an error state holding
 * its failure. Any other response leaves mutableState unchanged.
 */
package ticketdetails

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel

internal suspend fun TicketDetailsViewModel.fetchTicketDetails(ordersId: String) {
    val response = ticketDetailsBusiness(ordersId)
    if (response is ResultWrapper.Success) {
        mutableState.value = TicketDetailsSuccessState(response.value);
    }
    if (response is ResultWrapper.Error){
        mutableState.value = TicketDetailsErrorState(response.failure);
    }
}
