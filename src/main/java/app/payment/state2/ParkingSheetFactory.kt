/*
 * Acts as a zero-argument function whose output depends on kind. Kind 0 builds the error dialog's
 * title and description from the sheet's strings. Any other kind inflates the sheet's binding.
 * Callers must cast the Any result themselves.
 */
package app.payment.state2

import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.databinding.ParkingPayTicketBottomSheetBinding
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketBottomSheet

internal class ParkingSheetFactory(private val sheet: ParkingPayTicketBottomSheet, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val titleStr = sheet.getString(R.string.paymentplace_dialog_error_title)
                val descStr = sheet.getString(R.string.paymentplace_dialog_error_description)
                TitleAndDescription(titleStr, descStr)
            }
            else -> {
                val inflater = sheet.layoutInflater
                ParkingPayTicketBottomSheetBinding.inflate(inflater)
            }
        }
    }
}
