/*
 * Shows the user's orders in a paged list. When the view is created it asks the view model to
 * fetch, collects the view model's state for the view's lifetime and hands each value to
 * OrdersStateCollector. It also feeds the paging adapter's load states back to the view model.
 * Swipe-to-refresh and activity results both go to OrdersRefreshListener. The binding, adapter and
 * link router are exposed under extra internal names for those helpers.
 */
package br.com.pelsavio.features.ui.orders

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.features.databinding.FragmentOrdersBinding
import app.analytics.events.ShopEvent
import app.navigation.actions2.OrdersCallbackReference
import app.navigation.actions2.OrdersRefreshListener
import app.navigation.actions2.OrdersStateCollector
import app.orders.adapters.OrdersPagingAdapter
import app.orders.adapters.RetryFooterAdapter
import br.com.pelsavio.features.entity.orders.OrdersModel
import deeplink.AppLinkRouter as OrdersNavigator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersFragment : BaseFragment<FragmentOrdersBinding>() {
    internal val viewModel: OrdersViewModel by viewModel<OrdersViewModel>()

    /**
     * Lazy on the fragment, so it is inflated once per fragment instance rather than once per
     * view.
     */
    override val binding: FragmentOrdersBinding by lazy {
        FragmentOrdersBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        viewModel.fetchOrders()
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed;
        // the StateFlow delivers its current value first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { OrdersStateCollector(this@OrdersFragment).collect(it) }
        }


        with(binding) {
            // Bound references to the same view model and function compare equal, so removing
            // before adding keeps a single registration when the view is created again.
            pagingAdapter.removeLoadStateListener(viewModel::onLoadStateChanged)
            pagingAdapter.addLoadStateListener(viewModel::onLoadStateChanged)
            ordersRecyclerView.layoutManager = LinearLayoutManager(ordersRecyclerView.context)
            // The footer follows the adapter's append load state, and its retry button reruns the
            // failed page load.
            ordersRecyclerView.adapter = pagingAdapter.withLoadStateFooter(RetryFooterAdapter { pagingAdapter.retry() })
        }
        binding.ordersSwipeRefreshLayout.setOnRefreshListener(OrdersRefreshListener(this))
    }

    override fun onResume() {
        super.onResume()
        val event = ShopEvent(
            "",
            "brightvale",
            "profile",
            "orders"
        )
        viewModel.analytics.logScreenView(event)
    }

    /**
     * Also stops the refresh indicator and re-enables the swipe gesture, so a pull-to-refresh ends
     * once content is shown.
     */
    fun showOrdersContent() {
        with(binding) {
            ordersLoadingSpinner.isGone = true
            ordersRecyclerView.isVisible = true
            ordersErrorView.isGone = true
            ordersSwipeRefreshLayout.isEnabled = true
            ordersSwipeRefreshLayout.isRefreshing = false
        }
    }

    private val navigator: OrdersNavigator by inject()

    private val pagingAdapter: OrdersPagingAdapter by lazy { OrdersPagingAdapter(OrdersCallbackReference(0, this)) }

    /**
     * Set up as a field initializer because registerForActivityResult must be called before the
     * fragment is created.
     */
    internal val activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrdersRefreshListener(this))

    /** The binding, the paging adapter and the link router under the names the orders' helpers read them by. */
    internal val binding3: FragmentOrdersBinding get() = binding
    /**
     * Each read forces the lazy adapter and wraps it in a new, already initialized Lazy.
     */
    internal val pagingAdapterLazy: Lazy<OrdersPagingAdapter> get() = lazyOf(pagingAdapter)
    internal val appLinkRouter: OrdersNavigator get() = navigator

    /** Opens the order's own screen (its link), as a tap on its card does. */
    internal fun handleOrderClick(order: OrdersModel) = OrdersCallbackReference(0, this).invoke(order)

    companion object {
        const val initialValue: Int = 0
    }
}
