/*
 * Reloads the bag through the interactor. On success it passes the bag and the removeAll flag to
 * updateShoppingBag; on failure it publishes LoadError with the failure.
 */
package app.bag.state

import app.session2.ShoppingBagInteractor
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel

internal suspend fun ShoppingBagViewModel.removeItemTask(type: BagType, removeAll: Boolean) {
    val result = (business as ShoppingBagInteractor).fetchBag(type)
    if (result is ResultWrapper.Success) {
        updateShoppingBag(result.value, removeAll)
    }
    if (result is ResultWrapper.Error) {
        mutableState.value = LoadError(result.failure)
    }
}
