/*
 * Reacts to state values for the profile account screen, with one class serving three observers
 * picked by index. Index 0 handles account results: success restarts at the welcome screen and
 * errors are logged. Index 1 turns payment statuses into parking card views, a dialog and a toast.
 * Any other index drives the card's loading, empty and error looks. The imported singletons are
 * matched by equality, so only those exact instances reach a branch.
 */
package account.ui

import android.content.Intent
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import br.com.pelsavio.account.R
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.components.common.ThemeColor
import account.ui.ProcessingState.INSTANCE as ProcessingState
import account.ui.CompletedState.INSTANCE as CompletedState
import account.ui.CanceledState.INSTANCE as CanceledState
import account.ui.UnpaidState.INSTANCE as UnpaidState
import account.ui.PaidState.INSTANCE as PaidState
import account.ui.LoadingState.INSTANCE as LoadingState
import account.ui.NoTicketState.INSTANCE as NoTicketState
import account.ui.ErrorState.INSTANCE as ErrorState

class ProfileAccountObserver(
    private val fragment: ProfileAccountFragment,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> p1.let { event ->
                when (event) {
                    is SuccessState -> {
                        val intent = fragment.cityService.getWelcomeIntent(fragment.requireActivity())
                        // NEW_TASK with CLEAR_TASK starts the welcome screen in a task emptied of
                        // older activities. finishAffinity also closes this activity and those
                        // below it in its task, so back does not return to the profile.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        fragment.requireActivity().finishAffinity()
                        fragment.requireActivity().startActivity(intent)
                    }

                    is ErrorState2 -> {
                        // The exception may be null, and it is only recorded, so the screen stays
                        // as it is.
                        fragment.appLogger.recordException(event.exception)
                    }
                }
            }

            1 -> p1.let { event ->
                when (event) {
                    ProcessingState -> {
                        fragment.binding.parkingCard.showOnGoingTicketState()
                        // While the ticket is under review, the timer checks its status again.
                        fragment.viewModel.setParkingTimerActive(true)
                    }

                    CompletedState ->
                        fragment.binding.parkingCard.showDefaultState()

                    CanceledState -> {
                        // The dialog is built on the first CanceledState and kept on the fragment,
                        // so later cancellations show the same instance again.
                        if (fragment.paymentParkingTicketCanceled == null) {
                            val context = fragment.requireContext()
                            fragment.paymentParkingTicketCanceled = ModalDialog(
                                context,
                                ModalDialogContent(
                                    context.getString(R.string.not_registered_title),
                                    context.getString(R.string.not_registered_message),
                                ),
                                ModalDialogAction(context.getString(R.string.generic_ok)) {},
                                ThemeColor.LIGHT,
                            )
                        }
                        fragment.paymentParkingTicketCanceled?.show()

                        // After the dialog, the card shows the pending ticket if there is one, and
                        // a null result leaves the card unchanged.
                        val ticketInfo = fragment.viewModel.readOrDefaultPendingTicketInfo()
                        ticketInfo?.let {
                            fragment.binding.parkingCard.showScannedTicket(it)
                        }
                    }

                    UnpaidState -> {
                        val ticketInfo = fragment.viewModel.readOrDefaultPendingTicketInfo()
                        // Unlike the CanceledState branch, a null ticket is passed on as it is.
                        fragment.showScannedTicket(ticketInfo)
                    }

                    PaidState -> {
                        // A paid ticket shows the arrival view and a toast. Other values, such as
                        // RequestFailedState, fall to the empty else.
                        fragment.binding.parkingCard.showArrivalState()
                        fragment.showToast(R.string.paid_parking_message)
                    }

                    else -> {}
                }
            }

            else -> p1.let { event ->
                when (event) {
                    // This branch has no else, so any other value is ignored without error.
                    LoadingState -> {
                        fragment.binding.parkingCard.showShimmer()
                    }

                    NoTicketState -> {
                        fragment.binding.parkingCard.showDefaultState()
                    }

                    ErrorState -> {
                        fragment.binding.parkingCard.showErrorState()
                    }
                }
            }
        }
    }
}
