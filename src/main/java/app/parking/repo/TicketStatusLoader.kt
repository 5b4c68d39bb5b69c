/*
 * Fetches the current ticket status from the status source's API and turns it into a
 * ScannedTicketInfo. Entry and exit timestamps are formatted with the injected DateFormatHolder.
 * The source must be a StatusSourceImpl, because the code casts it to reach its api.
 */
package app.parking.repo

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.data.response.TicketStatusResponse
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus
import app.mapping.DateFormatHolder
import app.mapping.toResultWrapper
import parkingdata.StatusSource
import parkingdata.StatusSourceImpl

class TicketStatusLoader(
    private val dateFormatter: DateFormatHolder,
    private val repository: StatusSource
) : TicketScannerSource {
    override suspend fun loadTicketStatus(): ResultWrapper<ScannedTicketInfo?> {
        return try {
            (repository as StatusSourceImpl).api.fetchStatus().toResultWrapper(
                ::ticketStatusMapper
            )
        } catch (e: Exception) {
            // Any failure while loading or mapping the status is reported as an empty success
            ResultWrapper.Success(null)
        }
    }

    /**
     * A null response yields null. Otherwise fields pass to the constructor in order, and a
     * missing car plate becomes an empty string.
     */
    private fun ticketStatusMapper(ticketResponse: TicketStatusResponse?): ScannedTicketInfo? {
        return if (ticketResponse == null) null
        else ScannedTicketInfo(
            ticketResponse.barcode,
            ticketResponse.carPlate ?: "",
            dateFormatter.formatDate(
                ticketResponse.dateTimeEntry
            ),
            dateFormatter.formatTime(
                ticketResponse.dateTimeExit
            ),
            ticketResponse.ticketId,
            ticketResponse.deliveryTime,
            ParkingPaymentStatus.values().firstOrNull {
                // This finds the first enum entry whose id equals the response's payment status.
                // An id that matches no entry, null included, falls back to UNPAID.
                it.id == ticketResponse.paymentStatus
            } ?: ParkingPaymentStatus.UNPAID,
            ticketResponse.ticketValue,
            ticketResponse.ticketOriginalValue,
            ticketResponse.ticketDiscountValue,
            ticketResponse.paymentDeliveryInfo.portoDiscount

            )
    }
}
