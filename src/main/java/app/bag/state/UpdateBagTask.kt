package app.bag.state

import app.session2.ShoppingBagInteractor
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel

/**
 * Deletes the given items and then refreshes the bag with the removal flag set. Failures produce
 * DeleteError with expired false.
 */
internal suspend fun <T : BaseShoppingBagItemView> ShoppingBagViewModel.updateBagTask(
    type: BagType,
    itemsIds: List<T>
) {
    val result = (business as ShoppingBagInteractor).deleteItems(type, itemsIds)
    if (result is ResultWrapper.Success) {
        updateShoppingBag(result.value, true)
    }
    if (result is ResultWrapper.Error) {
        mutableState.value = DeleteError(false, result.failure)
    }
}
