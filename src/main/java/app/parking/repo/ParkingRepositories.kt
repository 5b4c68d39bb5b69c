package app.parking.repo

import app.payment.state2.TicketCheckout
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.data.response.TicketOrderCreationResponse
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo

/** Creates the payment order of the registered ticket (TicketLoader). */
interface ParkingTicketRepository {
    suspend fun loadTicket(): ResultWrapper<Ticket>
}

/** The registered ticket's status, or null when there is none (TicketStatusLoader). */
interface TicketScannerSource {
    suspend fun loadTicketStatus(): ResultWrapper<ScannedTicketInfo?>
}

/** Registers a scanned ticket by its code (TicketUploader). */
interface TicketUploadRepository {
    suspend fun uploadTicket(code: String): ResultWrapper<ScannedTicketInfo>
}

// The same repositories under the names their view models use.
typealias PaymentRepository = ParkingTicketRepository
typealias TicketScannerRepository = TicketUploadRepository
typealias TicketInfoUseCase = TicketScannerSource
typealias AnalyticsTracker = TicketScannerSource

/** The payment order of a parking ticket. */
typealias Ticket = TicketCheckout

/** Reads a payment order response for [loader]. */
class TicketMapper(@Suppress("UNUSED_PARAMETER") loader: TicketLoader) {
    operator fun invoke(response: TicketOrderCreationResponse): Ticket = Ticket(
        orderId = response.orderId,
        featureDeepLink = response.featureDeepLink,
        orderNumber = response.orderNumber,
        date = response.date,
        orderPrice = response.orderPrice,
        quantity = response.quantity,
        paymentStatus = response.paymentStatus,
    )
}
