/*
 * Holds the shopping bag screen's state for the UI and records its analytics events. requestBag
 * posts a loading state, then runs the bag fetch task on the injected dispatcher. The bag tasks
 * report back through updateShoppingBag, which keeps the current bag and a copy of the previous
 * one, publishes the new state and sets the badge preference. The companion also turns a bag into
 * one bundle per ticket, and the view_cart and remove_from_cart events carry those bundles.
 */
package br.com.pelsavio.features.ui.bag

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import bag.state.LoadingChanged as BagEmpty
import bag.state.BagState as BagUIState
import app.bag.state.fetchBagTask
import app.bag.state.ItemRemoved
import bag.state.BagLoadingState as LoadingState
import app.bag.state.removeItemTask
import app.prefs.PreferenceStore
import app.shoppingbag.ShoppingBagCompound
import kotlinx.coroutines.CoroutineDispatcher
import app.business.Business
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.sharedPreferences.keys.CoreSharedPreferencesKeys
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.repository.entity.response.ShoppingBagTicketResponse

/**
 * The dispatcher passed here is the one that both loading paths launch their tasks on.
 */
internal class ShoppingBagViewModel(
    internal val coroutineContext: CoroutineDispatcher,
    internal val business: Business,
    internal val sharedPreferencesManager: PreferenceStore,
    internal val analytics: Analytics
) : BaseViewModel() {

    /**
     * Only updateShoppingBag assigns this, and only when the fetched bag has items. Reading it
     * earlier throws, which is why the update checks isInitialized first.
     */
    lateinit var shoppingBagCompound: ShoppingBagCompound
    /**
     * Stays null until a second non-empty bag arrives. From then on it holds the bag that was
     * current before the latest update.
     */
    var shoppingBagSnapshot: ShoppingBagCompound? = null

    internal val mutableState = MutableLiveData<BagUIState>()

    /**
     * This is the same object as mutableState, so observers receive every value posted there.
     */
    val state: MutableLiveData<BagUIState> = mutableState

    fun requestBag(bagType: BagType) {
        // LiveData's value setter must run on the main thread. Loading is set before the launch,
        // so it is posted ahead of anything the task posts.
        mutableState.value = LoadingState
        launch(coroutineContext) { fetchBagTask(bagType) }
    }

    /** Called by the bag tasks with the bag they fetched. */
    fun updateShoppingBag(compound: ShoppingBagCompound, itemRemoved: Boolean) =
        updateShoppingBag(this, compound, itemRemoved)

    internal companion object {
        fun requestBagFor(model: ShoppingBagViewModel, bagType: BagType) {
            model.mutableState.value = LoadingState
            // Runs the same loading step as requestBag, but launches removeItemTask with false
            // instead of the fetch task.
            model.launch(model.coroutineContext) { model.removeItemTask(bagType, false) }
        }

        fun updateShoppingBag(
            model: ShoppingBagViewModel,
            compound: ShoppingBagCompound,
            itemRemoved: Boolean
        ) {
            // An empty bag leaves shoppingBagCompound and the snapshot untouched, so both still
            // describe the last non-empty bag.
            if (compound.shoppingBagItemsList.isNotEmpty()) {
                // Keep a copy of the current bag before it is replaced
                if (model::shoppingBagCompound.isInitialized) {
                    // The snapshot is rebuilt field by field from the outgoing bag, before the
                    // assignment below replaces that bag.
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
                model.mutableState.value = ItemRemoved(compound, itemRemoved)
                // The badge flag is true whenever the latest bag has items and false when it is
                // empty.
                model.sharedPreferencesManager.putBoolean(CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, true)
            } else {
                model.mutableState.value = BagEmpty(itemRemoved)
                model.sharedPreferencesManager.putBoolean(key = CoreSharedPreferencesKeys.NOTIFICATION_BADGE_TOGGLE.key, value = false)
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
        fun itemBundles(compound: ShoppingBagCompound): ArrayList<Bundle> = collectTicketBundles(compound)

        // Example: an item has idList [a, b], and its event's tickets are T1 (ticketIds [a],
        // quantity 2) and T2 ([c]). This yields one bundle for a, named by T1's typeName, with
        // quantity 2. b matches no ticket and adds nothing. Items with no event details add
        // nothing, and each id uses only the first ticket that lists it.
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
                                    id = id,
                                    name = ticket.typeName
                                ).apply {
                                    (holder as Bundle).putLong("quantity", ticket.quantity.toLong())
                                }
                            }
                    }
                }

            // Each ItemParams holder is cast to Bundle, here and where quantity is added, so the
            // holder has to be a Bundle.
            return ArrayList(result.map { it.holder as Bundle })
        }
    }

    /**
     * A null error is logged as an empty error type. analytics must be a FirebaseEventLogger, or
     * the cast throws.
     */
    fun trackEvent(userContextBrief: String, error: String?, event: String) {
        (analytics as FirebaseEventLogger).logErrorScenario(
            ShopEvent(userContextBrief, event, "shopping_cart", 3).apply { setErrorType(error ?: "") })
    }

    fun logScreenView() =
        analytics.logScreenView(ShopEvent("sa-mt-shopping_bag-1.1", BUSINESS_VERTICAL, "sales", "shopping_cart"))

    fun trackEmptyShoppingBag() =
        analytics.logScreenView(ShopEvent("sa-mt-shopping_bag-1.5", BUSINESS_VERTICAL, "sales", "empty_shopping_cart"))

    /**
     * Logs through the Analytics interface directly, so unlike trackEvent and the cart events it
     * needs no cast.
     */
    fun trackUnavailableItems() =
        analytics.logErrorScenario(ShopEvent("sa-mt-shopping_bag-1.9", "unavailable_items", "shopping_cart", 3))

    /** view_cart with the bag's total and one item a ticket. */
    fun trackViewCart(compound: ShoppingBagCompound) =
        (analytics as FirebaseEventLogger).logEvent(
            ShopEvent("sa-mt-shopping_bag-1.2", BUSINESS_VERTICAL, "shopping_cart", compound.rawTotal,
                collectTicketBundles(compound).toTypedArray(), 10).holder as Bundle, "view_cart")

    /** remove_from_cart with the bag as it stands after the removal. */
    fun trackRemoveFromCart(compound: ShoppingBagCompound) =
        (analytics as FirebaseEventLogger).logEvent(
            ShopEvent("sa-mt-shopping_bag-2.3", BUSINESS_VERTICAL, "shopping_cart", "item_details", compound.currency,
                compound.rawTotal, collectTicketBundles(compound).toTypedArray(), 7).holder as Bundle, "remove_from_cart")
}

/**
 * Passed as the second argument of the screen-view and cart events, but not by trackEvent or
 * trackUnavailableItems.
 */
private const val BUSINESS_VERTICAL = "brightvale"

