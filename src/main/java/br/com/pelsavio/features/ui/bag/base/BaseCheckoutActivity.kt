package br.com.pelsavio.features.ui.bag.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.checkout.CheckoutViewModel
import com.google.crypto.tink.internal.x_2
import viewstate.DataState

/**
 * Base for checkout screens. The view model is asked for checkout data once per onCreate, and
 * subclasses render the result through showOrder.
 */
abstract class BaseCheckoutActivity<VB : ViewBinding> : BaseActivity<VB>() {

    protected val subtotal: String? by x_2.d(this, "SUBTOTAL", null)
    protected val imageList: ArrayList<String>? by x_2.d(this, "IMAGE_LIST", null)
    protected val expirationTime: Long by x_2.d(this, "EXPIRATION_TIME", null)
    protected val isFree: Boolean by x_2.d(this, "IS_FREE", null)
    protected val isEventItems: Boolean by x_2.d(this, "IS_EVENT_ITEMS", null)
    private val bagType: BagType? by x_2.d(this, "BAG_TYPE", null)

    /**
     * Created on first access, which is the request in onCreate after super.onCreate.
     */
    protected val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(CheckoutViewModel::class.java) }

    protected abstract fun bindViews()

    abstract fun showOrder(personalDetails: PersonalDetails, items: List<*>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.requestCheckoutData()

        viewModel.logScreenView()

        // Only DataState reaches showOrder. Loading and failure states are ignored here.
        observe(viewModel.state) { state ->
            if (state is DataState) {
                showOrder(state.data, state.items)
            }
        }
    }
}
