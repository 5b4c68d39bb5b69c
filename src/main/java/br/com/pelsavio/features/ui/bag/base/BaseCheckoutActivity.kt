/*
 * Base screen for checkout. In onCreate it asks CheckoutViewModel for checkout data and logs a
 * screen view. It then routes each state the view model emits to one of two abstract callbacks.
 * Subclasses pick the layout through the binding type and get the subtotal, images, expiration
 * time and flags through delegated properties read under fixed string keys.
 */
package br.com.pelsavio.features.ui.bag.base

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.checkout.CheckoutViewModel
import com.google.crypto.tink.internal.x_2
import app.checkout.LoadedState
import app.checkout.LoadingState
import br.com.pelsavio.features.entity.address.AddressItem

/**
 * Generic over the view binding so each subclass keeps its own layout type while sharing the
 * checkout state handling.
 */
abstract class BaseCheckoutActivity<VB : ViewBinding> : BaseActivity<VB>() {

    protected val subtotal: String? by x_2.d(this, "SUBTOTAL", null)
    protected val imageList: ArrayList<String>? by x_2.d(this, "IMAGE_LIST", null)
    protected val expirationTime: Long by x_2.d(this, "EXPIRATION_TIME", null)
    internal val isFree: Boolean by x_2.d(this, "IS_FREE", null)
    protected val isEventItems: Boolean by x_2.d(this, "IS_EVENT_ITEMS", null)
    private val bagType: BagType? by x_2.d(this, "BAG_TYPE", null)

    /**
     * Koin's viewModel delegate is lazy, so the view model is first created at the
     * requestCheckoutData call in onCreate.
     */
    internal val viewModel: CheckoutViewModel by viewModel()

    abstract fun bindViews()

    /**
     * Receives the loaded personal details and address list straight from LoadedState, and either
     * may be null.
     */
    abstract fun showOrder(personalDetails: PersonalDetails?, addressItem: List<AddressItem>?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data is requested before the state observer below is attached.
        viewModel.requestCheckoutData()

        viewModel.logScreenView()

        // Loading shows the loading view; the loaded data goes to showOrder.
        observe(viewModel.state) { state ->
            when (state) {
                is LoadingState -> bindViews()
                is LoadedState -> showOrder(state.personalDetails, state.addressItems)
            }
        }
    }
}
