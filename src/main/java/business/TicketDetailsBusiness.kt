package business

import app.feature.RemoteConfigKey
import app.repository.EventRepository
import app.util.toMillis
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.entity.Ticket
import br.com.pelsavio.features.entity.TicketDetails
import br.com.pelsavio.features.entity.TicketDetailsEvent
import br.com.pelsavio.features.entity.TicketDetailsPaymentDetail
import br.com.pelsavio.features.entity.TicketStatus
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.repository.entity.response.TicketDetailsResponse
import features.FeatureToggle

/**
 * The tickets of a paid event order, as the ticket details screen shows them.
 */
class TicketDetailsBusiness(
    private val eventRepository: EventRepository,
    private val featureToggle: FeatureToggle,
) {
    /** The order's tickets, or the failure of their load. */
    suspend operator fun invoke(orderId: String): ResultWrapper<TicketDetails> =
        eventRepository.api.getTicketDetails(orderId).toResult().map { it.toTicketDetails() }

    /** Whether the events' digital (audio) guide is offered. */
    fun getEventDes2ToggleValue(): Boolean = featureToggle.getBoolean(EventDes2Flag)

    private fun TicketDetailsResponse.toTicketDetails() = TicketDetails(
        mtzOrderId = matarazzoOrderId,
        orderId = orderId,
        orderDate = orderDate,
        mtzOrderDate = mtzOrderDate,
        event = TicketDetailsEvent(event.id, event.name, event.type, event.date, event.place, event.address, event.email, event.videoGuided ?: false),
        paymentDetail = with(paymentDetail) {
            TicketDetailsPaymentDetail(cardFinal, installments, totalPrice, status.orEmpty(), brandName.orEmpty(), installmentValue)
        },
        tickets = tickets.map { ticket ->
            Ticket(
                ticket.type, ticket.name, ticket.qrcode, ticket.price, ticket.barcodeScanned,
                EventType.entries.firstOrNull { it.remoteId == ticket.tourType } ?: EventType.TICKET,
                CardTokenBank.entries.firstOrNull { it.bank != null && it.bank == ticket.parentId },
                ticket.startTime?.toMillis(), ticket.endTime?.toMillis()
            )
        },
        // Statuses other than the unavailable code leave the tickets usable.
        ticketStatus = if (statusCode == TicketStatus.UNAVAILABLE.status) TicketStatus.UNAVAILABLE else TicketStatus.AVAILABLE
    )
}

/** Remote-config switch of the events' digital (audio) guide; off until remote config turns it on. */
object EventDes2Flag : RemoteConfigKey<Boolean> {
    override val key = "ft_event_des_2"
    override val defaultValue: Any = false
}
