package br.com.pelsavio.features.ui.bag.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel
import com.google.crypto.tink.internal.x_2
import app.placeorder.PlaceOrderModel
import viewstate.DataState
import viewstate.FailureState
import app.checkout.LoadingState

/**
 * Base for order confirmation screens. Subclasses only render: loading, confirmation data and
 * failure arrive through the show callbacks.
 */
abstract class BaseConfirmationActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Inside the observer below, the lambda parameter named state shadows this property, so that
     * block never reads or writes it.
     */
    protected var state: PlaceOrderModel? = null
    protected val imageList: ArrayList<String>? by x_2.d(this, "IMAGE_LIST", null)
    protected val addressItem: ArrayList<*>? by x_2.d(this, "ADDRESS", null)
    protected val paymentData: PaymentData? by x_2.d(this, "PAYMENT_DATA", null)
    protected val personalDetails: PersonalDetails? by x_2.d(this, "PERSONAL_DETAILS", null)
    protected val bagType: BagType? by x_2.d(this, "BAG_TYPE", null)
    private val isBradesco: Boolean by x_2.d(this, "IS_BRADESCO", null)
    protected val isEventItems: Boolean by x_2.d(this, "IS_EVENT_ITEMS", null)

    /**
     * Built lazily. The first access is the observe call in onCreate.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(ConfirmationViewModel::class.java) }

	protected abstract fun showLoading()

	protected abstract fun showSuccess()

	abstract fun showError(failure: Failure)

	protected abstract fun showConfirmation(confirmation: PlaceOrderModel)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Each handled state maps to one abstract callback, and any other state is ignored.
		// showSuccess is never called from this class.
		observe(viewModel.state) { state ->
			when (state) {
                is LoadingState -> showLoading()
                is DataState -> showConfirmation(state.data)
                is FailureState -> showError(state.failure)
			}
		}
	}
}
