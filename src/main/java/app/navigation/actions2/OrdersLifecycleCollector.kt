/*
 * Calls d_2.i with the fragment's lifecycle and RESUMED, and the block runs OrdersFlowCollector
 * with the block's own receiver as scope.
 */
package app.navigation.actions2

import androidx.lifecycle.Lifecycle
import br.com.pelsavio.features.ui.orders.OrdersFragment
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

class OrdersLifecycleCollector(
    private val fragment: OrdersFragment
) {
    suspend fun collect(scope: CoroutineScope) {
        d_2.i(fragment.lifecycle, Lifecycle.State.RESUMED) {
            OrdersFlowCollector(fragment).collect(this)
        }
    }
}
