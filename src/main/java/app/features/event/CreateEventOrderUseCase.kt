/*
 * Builds an order request from an event, one of its sessions and the selected tickets, sends it
 * through the event API and returns the response converted with toResult.
 */
package app.features.event

import app.features.FeatureToggle
import api2.EventApi as EventRepository
import br.com.pelsavio.data.response.ResultWrapper as ApiResponse
import app.ui.ViewUtils
import app.util.createFormat
import app.util.toMillis
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.entity.TicketSelection
import br.com.pelsavio.features.repository.entity.EventOrderTicket
import br.com.pelsavio.features.repository.entity.request.EventOrderRequest
import java.util.TimeZone

class CreateEventOrderUseCase(
    val eventRepository: EventRepository,
    val featureToggle: FeatureToggle
) {

    suspend operator fun invoke(
        event: Event,
        selectedTickets: List<TicketSelection>,
        session: Session
    ): ApiResponse<*> {
        // The session start date is converted to milliseconds in the device's default time zone
        // and formatted with the US locale, so the output does not vary with the device locale.
        val sessionStartDate = createFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'", ViewUtils.US_LOCALE
        ).format(session.startDate.toMillis(timeZone = TimeZone.getDefault()))

        // Creates one order ticket per selection, carrying the ticket's type, price, name and
        // parent id along with the selected amount.
        val orderTickets = selectedTickets.map {
            EventOrderTicket(
                it.ticket.type,
                it.ticket.price,
                it.amount,
                it.ticket.name,
                it.ticket.parentId
            )
        }

        val eventOrderRequest =
            EventOrderRequest(event.name, sessionStartDate, event.seatsInfo, event.image.mainImageUrl, session.identifier, orderTickets)
        return eventRepository.run { saveEventOrder(eventOrderRequest) }
            .toResult()
    }

}
