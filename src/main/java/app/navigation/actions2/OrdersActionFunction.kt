/*
 * Bundles several OrdersFragment actions behind one no-argument function, with kind choosing the
 * action. Kind 0 retries the paging adapter, 1 inflates the binding and 2 builds the adapter. Kind
 * 3 reloads orders and then runs OrdersViewModelAction 0, while any other kind reloads and runs
 * action 1.
 */
package app.navigation.actions2

import app.orders.adapters.OrdersPagingAdapter
import br.com.pelsavio.features.databinding.FragmentOrdersBinding
import br.com.pelsavio.features.ui.orders.OrdersFragment

class OrdersActionFunction(
    private val fragment: OrdersFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (fragment.pagingAdapterLazy.value as OrdersPagingAdapter).retry()
                Unit
            }
            1 -> FragmentOrdersBinding.inflate(fragment.layoutInflater)
            2 -> createPagingAdapter(fragment)
            3 -> reloadOrders(fragment, 0)
            else -> reloadOrders(fragment, 1)
        }

    companion object {
        // Reloads the orders, then runs the view model action selected by actionKind
        private fun reloadOrders(fragment: OrdersFragment, actionKind: Int) {
            // The follow-up action is created first but invoked only after the fetch is launched
            // and isFetching is cleared.
            val onReloaded = OrdersViewModelAction(actionKind, fragment.viewModel)
            val model = fragment.viewModel
            model.launchRequest(model.dispatcher, FetchOrdersBlock(model, null))
            model.isFetching = false
            onReloaded.invoke()
        }

        /**
         * Each order click in the adapter is forwarded to the fragment's handleOrderClick.
         */
        private fun createPagingAdapter(fragment: OrdersFragment): OrdersPagingAdapter =
            OrdersPagingAdapter { currentOrder -> fragment.handleOrderClick(currentOrder) }
    }
}
