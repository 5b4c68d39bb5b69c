/*
 * Depending on the flag, this receives either the default-payment switch value or a PaymentUiState
 * and updates the activity. A switch value is written to the draft. A UI state toggles loading and
 * then either returns the token and finishes on success, or tracks the failure code and shows a
 * toast on error.
 */
package app.payment

import android.app.Activity
import android.content.Intent
import app.payment.state.ErrorState
import app.payment.state.LoadingState
import app.payment.state.PaymentUiState
import app.payment.state.SuccessState
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.payment.AddPaymentMethodActivity

// flag 0 receives the "default payment" switch value, anything else receives the UI state
class PaymentStateObserver(private val activity: AddPaymentMethodActivity, private val flag:Int) : ((Any) -> Unit) {
    /**
     * The casts are not checked against the flag, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(state: Any) = if (flag != 0) handlePaymentUiState(activity, state as PaymentUiState) else {
        activity.viewModel.paymentMethodDraft.isPaymentDefault = state as Boolean
    }

    private fun handlePaymentUiState(activity: AddPaymentMethodActivity, state: PaymentUiState) {
        when (state) {
            is LoadingState -> {
                activity.setLoading(true)
            }
            is SuccessState -> {
                val token = state.paymentResponse.tokenId

                activity.setLoading(false)
                // The caller gets the token under the TOKEN_RESULT extra with RESULT_OK. setResult
                // must run before finish so the result is delivered.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("TOKEN_RESULT", token))
                activity.finish()
            }
            is ErrorState -> {
                val failure = state.exception
                // Network failures get their own message, and every other Failure shares the
                // generic request error message.
                val message = when (failure) {
                    is Failure.NetworkError -> R.string.payment_form_network_request_error_message
                    else -> R.string.payment_form_request_error_message
                }

                activity.viewModel.trackSavePaymentMethodError(failure.code)

                activity.setLoading(false)
                activity.showToast(message)
            }
        }
    }
}
