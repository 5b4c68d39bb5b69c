/*
 * Loads the expired bag through the interactor and turns the result into a bag state. A non-empty
 * bag is stored in shoppingBagCompound, published as ItemRemoved with removedItem false, and
 * switches the notification badge toggle on. An empty bag publishes loading false and switches the
 * toggle off. A failure publishes DeleteError with expired true and leaves the stored bag and the
 * toggle unchanged.
 */
package app.bag.state

import bag.state.LoadingChanged as BagStatus

import app.session2.ShoppingBagInteractor
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel

internal suspend fun ShoppingBagViewModel.fetchBagTask(type: BagType) {
    val result =
        (business as ShoppingBagInteractor).fetchExpiredBag(type)
    if (result is ResultWrapper.Success) {
        val compound = result.value
        if (compound.shoppingBagItemsList.isNotEmpty()) {
            shoppingBagCompound = compound
            mutableState.value = ItemRemoved(compound, false)
            sharedPreferencesManager.putBoolean(CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key,
                true)
        } else {
            mutableState.value = BagStatus(false)
            sharedPreferencesManager.putBoolean(CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key,
                false)
        }
    }
    if (result is ResultWrapper.Error) {
        mutableState.value = DeleteError(true, result.failure)
    }
}
