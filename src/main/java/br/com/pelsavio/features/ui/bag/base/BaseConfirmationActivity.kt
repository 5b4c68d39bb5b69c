/*
 * Base screen for order confirmation. onCreate observes ConfirmationViewModel's state and maps the
 * four outcomes (loading, success, generic error and card error) to abstract callbacks that
 * subclasses implement. On success the placed order is stored in placeOrderModel before
 * showConfirmation runs, so subclasses can read it afterwards. Unlike the checkout base, onCreate
 * makes no data request of its own; it only observes. Delegated properties give subclasses the
 * images, address list, payment data, personal details, bag type and event flag under fixed string
 * keys.
 */
package br.com.pelsavio.features.ui.bag.base

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.confirmation.viewmodel.ConfirmationViewModel
import com.google.crypto.tink.internal.x_2
import app.placeorder.PlaceOrderModel
import app.confirmation.CardError
import app.confirmation.GenericError
import app.confirmation.Success
import checkout.confirmation.ConfirmationLoading

abstract class BaseConfirmationActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * The placed order, kept when the confirmation arrives, before it is shown.
     */
    var placeOrderModel: PlaceOrderModel? = null
    protected val imageList: ArrayList<String>? by x_2.d(this, "IMAGE_LIST", null)
    /**
     * Declared as ArrayList<*>, so subclasses get elements as Any? and must cast them.
     */
    protected val addressItem: ArrayList<*>? by x_2.d(this, "ADDRESS", null)
    protected val paymentData: PaymentData by x_2.d(this, "PAYMENT_DATA", null)
    protected val personalDetails: PersonalDetails? by x_2.d(this, "PERSONAL_DETAILS", null)
    protected val bagType: BagType? by x_2.d(this, "BAG_TYPE", null)
    private val isBradesco: Boolean by x_2.d(this, "IS_BRADESCO", null)
    protected val isEventItems: Boolean by x_2.d(this, "IS_EVENT_ITEMS", null)

    /**
     * Created lazily by Koin, first when onCreate reads viewModel.state.
     */
    internal val viewModel: ConfirmationViewModel by viewModel()

	abstract fun showLoading()

	abstract fun showSuccess()

	abstract fun showError(failure: Failure)

	abstract fun showConfirmation(confirmation: PlaceOrderModel)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Each order outcome maps to one abstract callback; a card the backend refuses leaves
		// through showSuccess.
		observe(viewModel.state) { state ->
			when (state) {
                is ConfirmationLoading -> showLoading()
                is Success -> {
                    // Assigned before showConfirmation so the callback can already read
                    // placeOrderModel. It stays null until the first Success arrives.
                    placeOrderModel = state.data
                    showConfirmation(state.data)
                }
                is GenericError -> showError(state.exception)
                is CardError -> showSuccess()
			}
		}
	}
}
