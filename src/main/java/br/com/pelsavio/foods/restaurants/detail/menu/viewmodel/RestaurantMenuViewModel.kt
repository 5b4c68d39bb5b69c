package br.com.pelsavio.foods.restaurants.detail.menu.viewmodel

import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher
import kotlin.coroutines.CoroutineContext
import session.FoodsSession
import tracking.MenuAnalyticsPort
import home.usecase.FetchHomeUseCase

class RestaurantMenuViewModel(
    coroutineContext: AuthDispatcher,
    private val getRestaurantMenuUseCase: FetchHomeUseCase,
    private val foodsSession: FoodsSession,
    private val tracking: MenuAnalyticsPort
) : BaseViewModel() {
    /**
     * The dispatcher is kept only by its CoroutineContext type.
     */
    private val coroutineContext: CoroutineContext = coroutineContext
    private val menuLiveData = T_2<Menu>()
    /**
     * Exposes the same instance as menuLiveData, typed for outside readers.
     */
    val menuLiveDataView: T_2<Menu> = menuLiveData
    /**
     * Starts empty; callers can replace the whole list.
     */
    var menuItems: List<MenuItem> = emptyList()
}
