/*
 * Holds the load state and item lists of one explore-menu section and sends its analytics events.
 * loadItems marks the state as loading and then hands the whole view model to the repository on
 * the given dispatcher. The code shown here never fills cards or youMightLoveItems and never sets
 * a later state, so that work falls to loadMenu. Every tracking method builds its ShopEvent from
 * the subclass's menuData.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments

import analytics.Analytics
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import exploremenu.LoadingState
import exploremenu.MenuData
import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import repository.BusinessRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

import android.content.res.Resources
import android.os.Bundle

abstract class BaseMenuExploreViewModel(
    val business: BusinessRepository,
    val dispatcher: CoroutineDispatcher,
    val analytics: Analytics
) : BaseViewModel() {

    abstract val menuData: MenuData
    /**
     * Typed Any, so observers tell states apart by type, as with the checks for EmptyState; it is
     * public because the repository receives this object.
     */
    val mutableState = MutableLiveData<Any>()
    val state: LiveData<Any> = mutableState
    /**
     * Filled in place, never reassigned, so adapters built in showCards hold these same lists.
     */
    val cards = arrayListOf<MenuExploreCardItem>()
    val youMightLoveItems = arrayListOf<YouMightLoveItem>()

    fun loadItems(resources: Resources) {
        // Set at once, before the coroutine starts, so observers and the onResume check see
        // loading before loadMenu runs.
        mutableState.value = LoadingState
        launch(dispatcher) {
            business.loadMenu(this@BaseMenuExploreViewModel, resources)
        }
    }

    fun trackViewItemList(itemListName: String, items: Array<Bundle>) {
        val event = ShopEvent(
            menuData.listScreenName,
            menuData.category,
            "lumen_menu_%s".format(menuData.category),
            itemListName,
            items
        )
        analytics.logViewItemList(event)
    }

    fun trackNavigation(screenName: String, detailing: String) {
        val event = ShopEvent(
            screenName,
            menuData.category,
            "user_navigation",
            "menu",
            "explore_%s".format(menuData.section),
            "lumen_menu_%s".format(menuData.category)
        )
        event.setDetailing(detailing)
        analytics.logInteraction(event)
    }

    fun trackViewItem(
        index: Int,
        total: Int,
        itemListName: String,
        title: String,
        itemId: String
    ) {
        val screenName = menuData.itemScreenName
        val category = menuData.category
        val itemParams = ItemParams(itemId, title)
        // Total count, then the one-based position: index 2 of 5 gives "5;3", and an index of -1
        // gives "5;0".
        itemParams.setLocationId("%s;%s".format(total, index + 1))
        val items = arrayOf(itemParams.bundle)
        val event = ShopEvent(
            screenName,
            category,
            "lumen_menu_%s".format(menuData.category),
            itemListName,
            items
        )
        event.setDetailing("list_item_card")
        analytics.logSelectItem(event)
    }
}
