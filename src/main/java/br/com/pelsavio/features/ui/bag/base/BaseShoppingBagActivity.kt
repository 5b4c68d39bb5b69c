package br.com.pelsavio.features.ui.bag.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel
import com.google.crypto.tink.internal.x_2
import app.shoppingbag.ShoppingBagCompound
import viewstate.DataState
import viewstate.FailureState
import app.checkout.LoadingState

abstract class BaseShoppingBagActivity<VB : ViewBinding> : BaseActivity<VB>() {

    private val bagType: BagType? by x_2.d(this, "BAG_TYPE", null)
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(ShoppingBagViewModel::class.java) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

        // The observer is attached before requestBagFor runs below. The data and failure branches
        // both clear the loading indicator before showing anything else.
        observe(viewModel.state) { state ->
            when (state) {
                is LoadingState -> setLoading(true)
                is DataState -> {
                    setLoading(false)
                    // A data state with null or empty items shows the empty view instead of the
                    // bag. A non-empty bag is always shown with controls enabled.
                    if (state.items.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        showBag(state.data, true)
                    }
                }
                is FailureState -> {
                    setLoading(false)
                    // Failures are always reported with throwError set to false.
                    showFailure(state.failure, false)
                }
            }
        }

        // A null bagType is passed on unchanged.
        viewModel.requestBagFor(bagType)
        viewModel.logScreenView()
	}

    protected abstract fun setLoading(loading: Boolean)

    protected abstract fun showEmpty()

    abstract fun showFailure(failure: Failure, throwError: Boolean)

    protected abstract fun showBag(bag: ShoppingBagCompound, showControls: Boolean)

    protected abstract fun showError(failure: Failure)
}
