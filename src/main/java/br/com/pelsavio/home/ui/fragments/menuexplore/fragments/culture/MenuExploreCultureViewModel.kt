/*
 * Ties the shared loading and tracking to the culture section by supplying CultureMenuData, whose
 * fields name the screens, category and section in every event this view model and its fragment
 * log.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture

import analytics.Analytics
import repository.BusinessRepository
import menudata.CultureMenuData
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseMenuExploreViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MenuExploreCultureViewModel(
    business: BusinessRepository,
    dispatcher: CoroutineDispatcher,
    analytics: Analytics
) : BaseMenuExploreViewModel(business, dispatcher, analytics) {
    override val menuData = CultureMenuData
}
