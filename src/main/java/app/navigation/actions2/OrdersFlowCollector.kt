/*
 * Collects the view model's state flow and hands each emitted value, cast to OrdersState, to a
 * fresh OrdersStateCollector for the fragment.
 */
package app.navigation.actions2

import app.codec.CoroutineScopeFactory
import br.com.pelsavio.features.ui.orders.OrdersFragment
import kotlinx.coroutines.CoroutineScope

class OrdersFlowCollector(
    private val fragment: OrdersFragment
) {
    suspend fun collect(scope: CoroutineScope) {
        val resultFlow = fragment.viewModel.state
        CoroutineScopeFactory.collect(resultFlow) { value ->
            OrdersStateCollector(fragment).collect(value as OrdersState)
        }
    }
}
