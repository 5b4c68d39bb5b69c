/*
 * Turns each OrdersState into changes to the fragment's views. Depending on the state it shows the
 * content, a loading spinner, an error view with a retry button, new paging data or an
 * empty-history view. The error and empty states also send an analytics event through the view
 * model's tracker, which must be a FirebaseEventLogger.
 */
package app.navigation.actions2

import analytics.FirebaseEventLogger
import android.view.View
import app.analytics.events.ShopEvent
import app.orders.adapters.OrdersPagingAdapter
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.orders.OrdersFragment

class OrdersStateCollector(
    private val fragment: OrdersFragment
) {
    suspend fun collect(value: OrdersState) {
        when (value) {
            is ResetAction -> fragment.showOrdersContent()

            is ClearFilterAction -> {
                val binding = fragment.binding3
                // During a swipe refresh the layout's own indicator is already showing, so the
                // spinner is shown and the list and error hidden only for other loads.
                if (!binding.ordersSwipeRefreshLayout.isRefreshing) {
                    binding.ordersSwipeRefreshLayout.isEnabled = false
                    binding.ordersLoadingSpinner.visibility = View.VISIBLE
                    binding.ordersRecyclerView.visibility = View.GONE
                    binding.ordersErrorView.visibility = View.GONE
                }
            }

            is ErrorState -> {
                val binding = fragment.binding3
                binding.ordersLoadingSpinner.visibility = View.GONE
                binding.ordersRecyclerView.visibility = View.GONE
                binding.ordersSwipeRefreshLayout.isEnabled = false
                binding.ordersSwipeRefreshLayout.isRefreshing = false

                // A NetworkError gets the platform strings, and any other error, including null,
                // gets the order strings.
                val (title, message) = when (value.error) {
                    is Failure.NetworkError -> {
                        fragment.getString(
                            R.string.error_loading_platform_title
                        ) to
                            fragment.getString(
                                R.string.error_loading_platform_description
                            )
                    }
                    else -> {
                        fragment.getString(
                            R.string.error_loading_order_title
                        ) to
                            fragment.getString(
                                R.string.error_loading_order_description
                            )
                    }
                }

                binding.ordersErrorView.visibility = View.VISIBLE
                // Retry runs kind 4, which reloads orders and then runs OrdersViewModelAction 1.
                binding.ordersErrorView.buttonAction = { OrdersActionFunction(fragment, 4)() }
                binding.ordersErrorView.title = title
                binding.ordersErrorView.message = message
                binding.ordersErrorView.buttonText = fragment.getString(
                    R.string.orders_error_button
                )

                val model = fragment.viewModel
                // A missing error or code is logged as an empty string.
                val errorCode = value.error?.code
                val event = ShopEvent("", "something_went_wrong", "orders", 3)
                event.setErrorCode(errorCode ?: "")
                (model.analyticsTracker as FirebaseEventLogger).logError(event)
            }

            is AttachPaging -> applyPagingData(value)

            is ConfirmAction -> {
                // With at least one item the list is shown, and with zero items the no-history
                // view replaces it.
                if ((fragment.pagingAdapterLazy.value as OrdersPagingAdapter).itemCount >= 1) {
                    fragment.showOrdersContent()
                } else {
                    val binding = fragment.binding3
                    binding.ordersSwipeRefreshLayout.isEnabled = false
                    binding.ordersSwipeRefreshLayout.isRefreshing = false
                    binding.ordersErrorView.visibility = View.VISIBLE
                    binding.ordersErrorView.title = fragment.getString(
                        R.string.orders_no_history_title
                    )
                    binding.ordersErrorView.message = fragment.getString(
                        R.string.orders_no_history_description
                    )
                    binding.ordersErrorView.buttonText = fragment.getString(
                        R.string.orders_no_history_button
                    )
                    // This button runs kind 3, which reloads orders and then runs
                    // OrdersViewModelAction 0.
                    binding.ordersErrorView.buttonAction = { OrdersActionFunction(fragment, 3)() }
                    val model = fragment.viewModel
                    val event = ShopEvent("", "orders", "empty_state", 4)
                    (model.analyticsTracker as FirebaseEventLogger).logView(event)
                }
            }
        }
    }

    /**
     * submitData is bound to the fragment's lifecycle.
     */
    private fun applyPagingData(value: AttachPaging) {
        (fragment.pagingAdapterLazy.value as OrdersPagingAdapter).submitData(fragment.lifecycle, value.pagingData)
    }
}
