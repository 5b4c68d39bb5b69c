package br.com.pelsavio.parking.ui.checkout

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.databinding.ParkingPayTicketBottomSheetBinding
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import app.dialog2.ModalDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import snackbar.Snackbars
import toastalert.ToastAlertType

class ParkingPayTicketBottomSheet : BaseBottomSheet<ParkingPayTicketBottomSheetBinding>() {

    private val viewModel by viewModel<ParkingPayTicketViewModel>()

    /**
     * Fixed at LIGHT, so getThemeColor always returns it.
     */
    private val themeColor: ThemeColor = ThemeColor.LIGHT

    lateinit var appSettings: ModalDialog

    private val sheetConfig = lazy {
        TitleAndDescription(
            R.string.ticket_price,
            R.string.how_to_get_ticket_price_description
        )
    }

    override fun getType(): BottomSheetType = sheetConfig.value

    /**
     * Inflation waits for the first getBinding call because layoutInflater cannot be used while
     * the fragment is being constructed.
     */
    private val binding = lazy {
        ParkingPayTicketBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getBinding() = binding.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Throws IllegalStateException when the sheet was shown without an arguments bundle.
        val args = requireArguments()
        // A missing or unreadable ticket simply leaves the sheet without actions
        val ticketData = try {
            // The as? cast also yields null when the stored value is some other Parcelable type.
            args.getParcelable<Parcelable>("928Sd2@!") as? ScannedTicketInfo
        } catch (e: Exception) {
            null
        }
        ticketData?.let { ticket ->
            with(binding.value) {
                // The discount amount is formatted into the message text, and the message appears
                // only when portoDiscount is true.
                if (ticket.portoDiscount) {
                    Snackbars(
                        rootView = root.rootView,
                        message = getString(
                            R.string.you_have_a_discount_of,
                            ticket.ticketDiscountValue
                        ),
                        type = ToastAlertType.SUCCESS,
                        duration = ToastAlertDuration.SHORT,
                        themeColor = ThemeColor.LIGHT,
                    ).show()
                }
                payNowButton.setOnClickListener {
                }

                // State is observed only when a ticket was read, so a sheet without a ticket never
                // reacts to payment state.
                viewModel.state.observe(this@ParkingPayTicketBottomSheet) { action ->
                    handlePayStatus(action)
                }
            }
        }
    }

    override fun getThemeColor(): ThemeColor = themeColor


    companion object {
        const val DEFAULT = 0
    }
}
