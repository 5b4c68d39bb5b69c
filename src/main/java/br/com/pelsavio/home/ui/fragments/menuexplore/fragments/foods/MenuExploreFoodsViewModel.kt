/*
 * Food variant of the explore-menu view model: it hands the repository, dispatcher and analytics
 * to the base class unchanged and only supplies FoodsMenu as the menu data.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods

import analytics.Analytics
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseMenuExploreViewModel
import repository.BusinessRepository
import foods.FoodsMenu
import exploremenu.MenuData

class MenuExploreFoodsViewModel(
    business: BusinessRepository,
    dispatcher: AuthDispatcher,
    analytics: Analytics,
) : BaseMenuExploreViewModel(
    business = business,
    dispatcher = dispatcher,
    analytics = analytics,
) {

    override val menuData: MenuData = FoodsMenu
}
