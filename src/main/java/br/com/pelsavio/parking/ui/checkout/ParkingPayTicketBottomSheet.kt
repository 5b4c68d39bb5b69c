/*
 * A bottom sheet that pays a scanned parking ticket: newInstance stores the ticket in the
 * arguments, onViewCreated reads it back, shows the discount notice and wires the pay button to
 * the view model, and handlePayStatus renders each PaymentState the view model emits. The summary
 * is filled from the ticket itself, not from the state. On success it sends a fragment result to
 * the screen underneath and dismisses; on failure it shows an error dialog built once and reused.
 */
package br.com.pelsavio.parking.ui.checkout

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.databinding.ParkingPayTicketBottomSheetBinding
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import app.payment.state2.PaymentState
import app.payment.state2.PaymentStateError
import app.payment.state2.PaymentStateLoading
import app.payment.state2.PaymentStateSummary
import app.payment.state2.PlateRequestSuccess
import currencyformat.CurrencyFormatter
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import snackbar.Snackbars
import toastalert.ToastAlertType

class ParkingPayTicketBottomSheet : BaseBottomSheet<ParkingPayTicketBottomSheetBinding>() {

    internal val viewModel by viewModel<ParkingPayTicketViewModel>()

    override val themeColor: ThemeColor = ThemeColor.LIGHT

    lateinit var appSettings: ModalDialog

    /** The payment's error dialog once built (it is built once and shown again on each error). */
    internal var requestErrorDialog: ModalDialog?
        get() = if (::appSettings.isInitialized) appSettings else null
        set(value) { if (value != null) appSettings = value }

    /**
     * Lazy because getString needs the fragment to be attached; it resolves on the first read of
     * type.
     */
    private val sheetConfig = lazy {
        TitleAndDescription(
            getString(R.string.ticket_price),
            getString(R.string.how_to_get_ticket_price_description)
        )
    }

    override val type: BottomSheetType get() = sheetConfig.value

    /**
     * Inflated on the first access to binding and reused afterwards.
     */
    private val bindingLazy = lazy {
        ParkingPayTicketBottomSheetBinding.inflate(layoutInflater)
    }

    public override val binding: ParkingPayTicketBottomSheetBinding get() = bindingLazy.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val args = requireArguments()
        // A missing or unreadable ticket simply leaves the sheet without actions
        val ticketData = try {
            // Same key newInstance writes; a value of another type becomes null through the safe
            // cast.
            args.getParcelable<Parcelable>("928Sd2@!") as? ScannedTicketInfo
        } catch (e: Exception) {
            null
        }
        ticketData?.let { ticket ->
            with(binding) {
                // The discount notice shows only when portoDiscount is set, with
                // ticketDiscountValue filled into the message.
                if (ticket.portoDiscount) {
                    Snackbars.make(
                        view = root.rootView,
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
                    // Each tap starts a new payment request for this car plate; the view model
                    // moves to the loading state first, which marks the button busy.
                    viewModel.payTicket(ticket.carPlate)
                }

                // The state starts as the initial summary, so the first observation fills the
                // summary fields.
                viewModel.state.observe(this@ParkingPayTicketBottomSheet) { action ->
                    handlePayStatus(action, ticket)
                }
            }
        }
    }



    /**
     * Shows the payment's state: the ticket's summary, the button busy while the order is created,
     * an error dialog when it fails, and, once created, tells the screen below and closes.
     */
    private fun handlePayStatus(state: PaymentState, ticket: ScannedTicketInfo) {
        // States not matched here are ignored; once loading, the button stays busy until an error
        // resets it or the sheet closes.
        when (state) {
            is PaymentStateSummary -> with(binding) {
                summaryEventsDescription.text = getString(R.string.parking_payment_period, ticket.dateTimeEntry, ticket.dateTimeExit)
                carPlateId.text = ticket.carPlate
                summarySectionTotalAmount.text = CurrencyFormatter.formatCurrency(ticket.ticketValue)
            }
            is PaymentStateLoading -> binding.payNowButton.loading = true
            is PaymentStateError -> {
                // Clears the busy button so another tap can retry the payment.
                binding.payNowButton.loading = false
                if (!::appSettings.isInitialized) {
                    appSettings = ModalDialog(
                        requireContext(),
                        ModalDialogContent(getString(R.string.parking_payment_error_title), getString(R.string.parking_payment_error_message)),
                        ModalDialogAction(getString(R.string.parking_payment_error_button)) { it.dismiss() },
                        ThemeColor.LIGHT,
                    )
                }
                appSettings.show()
            }
            is PlateRequestSuccess -> {
                // Tells whichever screen listens for this request key that the payment order was
                // created, before the sheet closes.
                setFragmentResult("!@daw@s", bundleOf("xc@Adz1s" to true))
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT = 0

        /** The sheet that pays [ticketInfo]. */
        fun newInstance(ticketInfo: ScannedTicketInfo) =
            ParkingPayTicketBottomSheet().apply { arguments = bundleOf("928Sd2@!" to ticketInfo) }
    }
}
