/*
 * Sends a scanned code to the upload source's park endpoint and maps the response into a
 * ScannedTicketInfo, in the same field order the status loader uses. The entry and exit times are
 * formatted by the injected DateFormatHolder.
 */
package app.parking.repo

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.data.request.TicketUploadRequest
import br.com.pelsavio.parking.data.response.TicketUploadResponse
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus
import app.mapping.DateFormatHolder
import app.mapping.toResultWrapper
import parkingdata.UploadSource
import parkingdata.UploadSourceImpl

class TicketUploader(
    private val repository: UploadSource,
    private val dateFormatter: DateFormatHolder
) : TicketUploadRepository {
    /**
     * The code is wrapped in a TicketUploadRequest. Nothing here catches exceptions, so failures
     * from the cast, the call or the mapping reach the caller.
     */
    override suspend fun uploadTicket(code: String): ResultWrapper<ScannedTicketInfo> {
        return (repository as UploadSourceImpl).api.park(TicketUploadRequest(code)).toResultWrapper(
            ::scannedTicketInfoMapper
        )
    }

    /**
     * The response is taken as non-null, and carPlate passes through with no empty-string
     * fallback.
     */
    private fun scannedTicketInfoMapper(ticketUploadResponse: TicketUploadResponse): ScannedTicketInfo {
        return ScannedTicketInfo(
            ticketUploadResponse.barcode,
            ticketUploadResponse.carPlate,dateFormatter.formatDate(
        ticketUploadResponse.dateTimeEntry
        ),
        dateFormatter.formatTime(
        ticketUploadResponse.dateTimeExit
        ),
        ticketUploadResponse.ticketId,
        ticketUploadResponse.deliveryTime,
        ParkingPaymentStatus.values().firstOrNull {
        // A payment status id with no matching enum entry falls back to UNPAID.
        it.id == ticketUploadResponse.paymentStatus
        } ?: ParkingPaymentStatus.UNPAID,
        ticketUploadResponse.ticketValue,
        ticketUploadResponse.ticketOriginalValue,
        ticketUploadResponse.ticketDiscountValue,
        ticketUploadResponse.paymentDeliveryInfo.portoDiscount
        )
    }
}
