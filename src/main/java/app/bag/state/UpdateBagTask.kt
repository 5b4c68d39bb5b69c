/*
 * Deletes the given item ids from the bag through the interactor. On success it passes the
 * returned bag to updateShoppingBag with removal set; on failure it publishes DeleteError with
 * expired false. UpdateBagTask wraps that call as a suspend function of a CoroutineScope so it can
 * serve as a coroutine body, and it ignores the scope.
 */
package app.bag.state

import app.session2.ShoppingBagInteractor
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun ShoppingBagViewModel.updateBagTask(
    type: BagType,
    itemsIds: List<String>
) {
    val result = (business as ShoppingBagInteractor).deleteItems(type, itemsIds)
    if (result is ResultWrapper.Success) {
        updateShoppingBag(result.value, true)
    }
    if (result is ResultWrapper.Error) {
        mutableState.value = DeleteError(false, result.failure)
    }
}

/**
 * The removal of the bag items of [itemIds] as a coroutine body for ShoppingBagViewModel.launch.
 */
internal class UpdateBagTask(
    private val model: ShoppingBagViewModel,
    private val type: BagType,
    private val itemIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.updateBagTask(type, itemIds)
}
