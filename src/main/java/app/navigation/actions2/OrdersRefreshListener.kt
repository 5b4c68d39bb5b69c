/*
 * Refetches orders from two triggers, swipe-to-refresh and an activity result. Both launch
 * FetchOrdersBlock on the view model's dispatcher and clear isFetching. A swipe always refetches
 * and then invokes SharedAction(23).
 */
package app.navigation.actions2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.features.ui.orders.OrdersFragment
import callbacks.SharedAction

class OrdersRefreshListener(
    private val fragment: OrdersFragment
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // An activity result fetches only while isFetching is true, and clearing the flag makes
        // later results do nothing until it is set again.
        if (fragment.viewModel.isFetching) {
            val model = fragment.viewModel
            model.launchRequest(model.dispatcher, FetchOrdersBlock(model, null))
            model.isFetching = false
        }
    }

    override fun onRefresh() {
        val onRefreshed = SharedAction(23)
        val model = fragment.viewModel
        model.launchRequest(model.dispatcher, FetchOrdersBlock(model, null))
        model.isFetching = false
        onRefreshed.invoke()
    }
}
