/*
 * Fetches the parking ticket status and posts singleton states to two channels. mutablePayment
 * gets no-ticket and error outcomes, and mutableError gets payment statuses and request failures.
 * Each non-null ticket is also kept in pendingTicketInfo.
 */
package account.ui

import br.com.pelsavio.account.ui.account.ProfileAccountViewModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus

suspend fun ProfileAccountViewModel.loadTicket(showErrors: Boolean) {
    when (val result = this.getTicketInfoUseCase.loadTicketStatus()) {
        is ResultWrapper.Success -> {
            val ticketInfo = result.value
            // A successful call with no ticket posts NoTicketState on mutablePayment and leaves
            // pendingTicketInfo untouched.
            if (ticketInfo == null) {
                mutablePayment.postValue(NoTicketState.INSTANCE)
            } else {
                when (ticketInfo.paymentStatus) {
                    ParkingPaymentStatus.UNPAID -> mutableError.postValue(UnpaidState.INSTANCE)
                    ParkingPaymentStatus.PROCESSING -> mutableError.postValue(ProcessingState.INSTANCE)
                    ParkingPaymentStatus.PAID -> {
                        // PAID, CANCELED and COMPLETED each call parkingPaymentTicketTimer.o()
                        // before posting, while UNPAID and PROCESSING do not.
                        parkingPaymentTicketTimer.o()
                        mutableError.postValue(PaidState.INSTANCE)
                    }

                    ParkingPaymentStatus.CANCELED -> {
                        parkingPaymentTicketTimer.o()
                        mutableError.postValue(CanceledState.INSTANCE)
                    }

                    ParkingPaymentStatus.COMPLETED -> {
                        parkingPaymentTicketTimer.o()
                        mutableError.postValue(CompletedState.INSTANCE)
                    }
                }
                // Saved for every non-null ticket whatever its status, after its state was posted.
                pendingTicketInfo = ticketInfo
            }
        }

        is ResultWrapper.Error -> {
            // the failure is read but not otherwise handled
            result.failure
            // showErrors only gates the ErrorState on mutablePayment, because RequestFailedState
            // is posted on every failure, including silent reloads.
            if (showErrors) {
                mutablePayment.postValue(ErrorState.INSTANCE)
            }
            mutableError.postValue(RequestFailedState.INSTANCE)
        }
    }
}
