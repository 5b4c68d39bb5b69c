package br.com.pelsavio.features.ui.bag

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import bagstate.BagEmpty
import app.bag.state.FetchBagTask
import app.bag.state.ItemRemoved
import app.bag.state.LoadingState
import app.bag.state.RemoveItemTask
import app.prefs.PreferenceStore
import app.shoppingbag.ShoppingBagCompound
import Yh.y0_2
import business.Business
import android.os.Bundle
import androidx.lifecycle.T_2
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.repository.entity.response.ShoppingBagTicketResponse

internal class ShoppingBagViewModel(
    private val coroutineContext: y0_2,
    private val business: Business,
    private val sharedPreferencesManager: PreferenceStore,
    private val analytics: Analytics
) : BaseViewModel() {

    /**
     * Reading this before the first non-empty bag throws UninitializedPropertyAccessException.
     */
    lateinit var shoppingBagCompound: ShoppingBagCompound
    var shoppingBagSnapshot: ShoppingBagCompound? = null

    private val mutableState = T_2<BagUIState>()

    val state: T_2<BagUIState> = mutableState

    fun requestBag(bagType: BagType) {
        mutableState.j(LoadingState)
        v(coroutineContext, FetchBagTask(this, bagType, null))
    }

    internal companion object {
        fun requestBagFor(model: ShoppingBagViewModel, bagType: BagType) {
            model.mutableState.j(LoadingState)
            model.v(model.coroutineContext, RemoveItemTask(model, bagType, false, null))
        }

        fun updateShoppingBag(
            model: ShoppingBagViewModel,
            compound: ShoppingBagCompound,
            itemRemoved: Boolean
        ) {
            // An empty bag leaves shoppingBagCompound and shoppingBagSnapshot holding the last
            // non-empty bag.
            if (compound.shoppingBagItemsList.isNotEmpty()) {
                // Keep a copy of the current bag before it is replaced
                if (model::shoppingBagCompound.isInitialized) {
                    // Only taken after an earlier non-empty bag, so the snapshot stays null until
                    // the second one arrives. The copy shares the same item list reference.
                    model.shoppingBagCompound.let { it ->
                        model.shoppingBagSnapshot = ShoppingBagCompound(
                            it.bagId,
                            it.numberOfItems,
                            it.currency,
                            it.formattedTotal,
                            it.rawTotal,
                            it.shoppingBagItemsList,
                            isBagFree = it.isBagFree
                        )
                    }
                }
                model.shoppingBagCompound = compound
                model.mutableState.j(ItemRemoved(compound, itemRemoved))
                // The badge flag follows the bag: true whenever it has items, false when empty.
                model.sharedPreferencesManager.putBoolean2(CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, true)
            } else {
                model.mutableState.j(BagEmpty(itemRemoved))
                model.sharedPreferencesManager.putBoolean2(key = CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, value = false)
            }
        }

        /**
         * Builds one [android.os.Bundle] per ticket id found in the shopping bag.
         *
         *  1. Iterate every item in [compound] that carries ticket ids.
         *  2. For each id inside that item, find the [ShoppingBagTicketResponse] of the item's
         *     event whose own `ticketIds` list contains that id; ids without a match are skipped.
         *  3. Emit an [ItemParams] for the `(ticketId, typeName)` pair, with the ticket's quantity.
         */
        fun collectTicketBundles(compound: ShoppingBagCompound): ArrayList<Bundle> {
            val result = arrayListOf<ItemParams>()

            compound.shoppingBagItemsList
                .filter { !it.idList.isNullOrEmpty() }
                .forEach { view ->
                    view.idList?.forEach { id ->
                        view.eventDetails?.tickets
                            ?.firstOrNull { ticket -> ticket.ticketIds.contains(id) }
                            ?.let { ticket ->
                                result += ItemParams(
                                    ticketId = id,
                                    typeName = ticket.typeName
                                ).apply {
                                    // The quantity is the whole ticket's, not a per-id count. A
                                    // ticket with quantity 2 matching two ids gives two bundles,
                                    // each with quantity 2.
                                    holder.putLong("quantity", ticket.quantity)
                                }
                            }
                    }
                }

            // One bundle per matched id, so a duplicate id in idList yields a duplicate bundle.
            return ArrayList(result.map { it.holder })
        }
    }

    /**
     * Requires analytics to be a FirebaseEventLogger, or the cast throws ClassCastException. A
     * null error is logged as an empty string.
     */
    fun trackEvent(userContextBrief: String, error: String?, event: String) {
        (analytics as FirebaseEventLogger).logErrorScenario(
            ShopEvent(userContextBrief, event, "shopping_cart", 3).apply { errorType = error ?: "" })
    }
}
