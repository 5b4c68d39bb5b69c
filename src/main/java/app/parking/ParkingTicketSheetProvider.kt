/*
 * Picks the title and the status-dependent description for the parking ticket bottom sheet from
 * the sheet's ticket info and string resources, and inflates that sheet's layout binding with the
 * sheet's own layout inflater.
 */
package app.parking

import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.databinding.ParkingTicketBottomSheetBinding
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus
import br.com.pelsavio.parking.ui.ticket.ParkingTicketBottomSheet

/**
 * Builds the title/description pair and the view binding for a
 * [ParkingTicketBottomSheet].
 */
internal class ParkingTicketSheetProvider(
    private val sheet: ParkingTicketBottomSheet,
) {
    fun titleAndDescription(): TitleAndDescription {
        val info = sheet.ticketInfo
        // A null ticket info is treated as UNPAID, which shows the default ticket description.
        // CANCELED shares that text, and any status not listed here gives an empty description.
        val description = when (info?.paymentStatus ?: ParkingPaymentStatus.UNPAID) {
            ParkingPaymentStatus.PAID -> sheet.getString(R.string.borderau_status_ok)
            ParkingPaymentStatus.UNPAID -> sheet.getString(R.string.ticket_bottom_sheet_description)
            ParkingPaymentStatus.CANCELED -> sheet.getString(R.string.ticket_bottom_sheet_description)
            ParkingPaymentStatus.PROCESSING -> sheet.getString(R.string.borderau_status_wait)
            else -> ""
        }
        return TitleAndDescription(
            title = sheet.getString(R.string.ticket_bottom_sheet_title),
            description = description,
        )
    }

    fun inflateBinding(): ParkingTicketBottomSheetBinding =
        ParkingTicketBottomSheetBinding.inflate(sheet.layoutInflater)
}
