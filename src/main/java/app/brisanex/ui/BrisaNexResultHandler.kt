/*
 * Reacts to events from the payment-method book screen, chosen by type. Type 0 moves the list
 * selection to a tapped position. Type 1 shows the state of a delete request (loading, success or
 * error) with a message and an analytics event. Any other type opens the options sheet, or the
 * delete dialog for an expired method. The payload's type must match the handler's type, or the
 * cast fails.
 */
package app.brisanex.ui

import analytics.FirebaseEventLogger
import android.os.Bundle
import app.analytics.events.ShopEvent
import app.result2.ErrorState
import app.result2.PaymentEvent
import app.result2.PaymentEventLoading
import app.result2.PaymentEventSuccess
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import br.com.pelsavio.features.ui.brisanex.bottomsheet.PaymentOptionsBottomSheetDialog
import helpers.Snackbars
import runnables.EndActionRunnable
import toastalert.ToastAlertType

class BrisaNexResultHandler(val activity: PaymentMethodBookActivity, val type: Int)
    : (Any?) -> Unit {
    override fun invoke(payload: Any?) {

        when (this.type) {

            0 -> {
                val selectedPosition = payload as Int
                activity.selectedPaymentData = activity.adapter.items[selectedPosition]
                val adapter = activity.adapter
                val previousSelection = adapter.selectedPosition
                adapter.selectedPosition = selectedPosition
                // Redraws both the old row and the new row so the highlight moves. For example,
                // going from 2 to 5 refreshes rows 2 and 5.
                adapter.notifyItemChanged(previousSelection)
                adapter.notifyItemChanged(selectedPosition)
            }

            1 -> {
                val state = payload as PaymentEvent
                if (state is PaymentEventLoading) {
                    activity.showLoading(true)
                } else {
                    if (state is PaymentEventSuccess) {
                        val paymentMethods =
                            activity.viewModel.buildPaymentDataList()
                        // With an empty list the rows and the selection are cleared, and the
                        // success message and the event still fire.
                        if (paymentMethods.isNotEmpty()) {
                            // The list is built again from the view model. This second copy goes
                            // to the adapter, while the first copy supplies the selected item.
                            val list =
                                activity.viewModel.buildPaymentDataList()
                            val adapter = activity.adapter
                            // The selection resets to row 0, the same entry that becomes
                            // selectedPaymentData below.
                            adapter.selectedPosition = 0
                            adapter.updateItems(null)
                            adapter.updateItems(list)
                            activity.selectedPaymentData =
                                paymentMethods[0]
                            // Posting to the scroll container runs EndActionRunnable later on the
                            // UI thread's queue, after this handler returns.
                            activity.binding.paymentMethodBookScrollContainer
                                .post(EndActionRunnable(16, activity))
                        } else {
                            activity.adapter.updateItems(paymentMethods)
                            activity.selectedPaymentData = null
                        }
                        activity.showError(br.com.pelsavio.features.R.string.checkout_delete_payment_method_success)
                        val model = activity.viewModel
                        val event = ShopEvent(
                            "sa-mt-checkout-5.4",
                            "payment_methods",
                            "delete_payment_method_success",
                            4
                        )
                        model.analytics.logGeneric(event)
                    } else if (state is ErrorState) {
                        val failure = state.exception
                        // In this handler, only the error branch turns the loading indicator off.
                        activity.showLoading(false)
                        // A network failure gets the no-network text, and every other Failure gets
                        // the generic delete error.
                        val message =
                            if (failure is Failure.NetworkError) activity.getString(
                                br.com.pelsavio.features.R.string.alert_message_error_no_network
                            ) else activity.getString(
                                br.com.pelsavio.features.R.string.checkout_delete_payment_method_error
                            )
                        Snackbars.make(
                            activity.binding.root,
                            message,
                            ToastAlertType.ERROR,
                            null,
                            ToastAlertDuration.SHORT,
                            ThemeColor.LIGHT,
                            8
                        ).show()
                        val model = activity.viewModel
                        val code = failure.code
                        val event = ShopEvent(
                            "sa-mt-checkout-5.6",
                            "error_deleting_payment_method",
                            "payment_methods",
                            3
                        )
                        // A null failure code is logged as an empty error type.
                        event.setErrorType(code ?: "")
                        model.analytics.logErrorScenario(event)
                    } else {
                        // A PaymentEvent that is not loading, success or error throws, as an
                        // exhaustive when would.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val data = payload as PaymentData
                // An expired method skips the options sheet and goes straight to the delete
                // dialog.
                if (!data.isPaymentExpired) {
                    val isDefault = data.isPaymentDefault
                    val bottomSheet = PaymentOptionsBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putBoolean("IS_DEFAULT_FLAG", isDefault)
                    bottomSheet.arguments = bundle
                    // Set-default uses the two-argument constructor, which means type 1. Delete
                    // uses type 2, which falls through to PaymentItemAction's delete-dialog
                    // branch.
                    bottomSheet.onSetDefaultClick = PaymentItemAction(data, activity)
                    bottomSheet.onDeleteClick = PaymentItemAction(activity, data, 2)
                    bottomSheet.show(
                        activity.supportFragmentManager,
                        "OPTIONS_ITEM_FLAG"
                    )
                } else {
                    activity.showDeleteDialog(data)
                }
            }
        }
    }
}
