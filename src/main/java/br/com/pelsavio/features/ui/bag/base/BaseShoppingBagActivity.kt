/*
 * Base screen for the shopping bag. onCreate first attaches an observer to ShoppingBagViewModel's
 * state, then requests the bag for bagType2 and logs a screen view. Each state is routed to one of
 * five abstract callbacks, which subclasses implement to show loading, an empty bag, the bag
 * contents or an error.
 */
package br.com.pelsavio.features.ui.bag.base

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewbinding.ViewBinding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel
import com.google.crypto.tink.internal.x_2
import app.shoppingbag.ShoppingBagCompound
import app.bag.state.DeleteError
import app.bag.state.ItemRemoved
import app.bag.state.LoadError
import bag.state.BagLoadingState as LoadingState
import bag.state.LoadingChanged

abstract class BaseShoppingBagActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Unlike the other two bases, the bag type here is non-null, and BagType.UNIVERSAL is passed
     * as the default argument.
     */
    internal val bagType2: BagType by x_2.d(this, "BAG_TYPE", BagType.UNIVERSAL)
    internal val viewModel: ShoppingBagViewModel by viewModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

        // The observer is attached before requestBagFor runs below. Each bag state goes to the
        // subclass callback that shows it.
        observe(viewModel.state) { state ->
            when (state) {
                is LoadingState -> showEmpty()
                is LoadingChanged -> setLoading(state.isLoading)
                is ItemRemoved -> showBag(state.compound, state.removedItem)
                is LoadError -> showError(state.exception)
                is DeleteError -> showFailure(state.exception, state.expired)
            }
        }

        // requestBagFor is called on the class with the view model passed in explicitly, keyed by
        // bagType2.
        ShoppingBagViewModel.requestBagFor(viewModel, bagType2)
        viewModel.logScreenView()
	}

    /**
     * Receives the flag carried by each LoadingChanged state, so it can be called repeatedly with
     * true and false.
     */
    abstract fun setLoading(loading: Boolean)

    abstract fun showEmpty()

    /**
     * throwError receives DeleteError.expired.
     */
    abstract fun showFailure(failure: Failure, throwError: Boolean)

    /**
     * showControls receives ItemRemoved.removedItem.
     */
    abstract fun showBag(bag: ShoppingBagCompound, showControls: Boolean)

    abstract fun showError(failure: Failure)
}
