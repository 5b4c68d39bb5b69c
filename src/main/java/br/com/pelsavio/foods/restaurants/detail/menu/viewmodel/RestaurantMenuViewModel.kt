/*
 * Holds the menu screen's dependencies and its menu data. The dispatcher, fetch use case, session
 * and analytics are kept exactly as passed in. menuLiveData carries the current menu, and
 * menuItems holds its items, starting as an empty list.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher
import kotlin.coroutines.CoroutineContext
import session.FoodsSession
import tracking.MenuAnalyticsPort
import home.usecase.FetchHomeUseCase

class RestaurantMenuViewModel(
    coroutineContext: AuthDispatcher,
    internal val getRestaurantMenuUseCase: FetchHomeUseCase,
    internal val foodsSession: FoodsSession,
    internal val tracking: MenuAnalyticsPort
) : BaseViewModel() {
    internal val coroutineContext: CoroutineContext = coroutineContext
    internal val menuLiveData = MutableLiveData<Menu>()
    /**
     * This is the same object as menuLiveData, not a copy, so a value set through either one
     * reaches the same observers.
     */
    val menuLiveDataView: MutableLiveData<Menu> = menuLiveData
    var menuItems: List<MenuItem> = emptyList()

    /** The menu's analytics and the dispatcher of its load, under the names the screen reads. */
    val analytics get() = tracking
    val ioDispatcher get() = coroutineContext
}
