/*
 * Runs one of several explore-menu fragment actions chosen by kind. The actions reload the menu or
 * the explore content, open a maps intent, or show more options. Some of them also log analytics
 * through the fragment's view model.
 */
package app.explore.callbacks

import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment
import app.analytics.events.ShopEvent
import analytics.FirebaseEventLogger

// kind selects which fragment callback this reference stands for.
class ExploreMenuReceiverAction(
    val kind: Int,
    val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        // The cast runs before the kind is checked, so a receiver of another type throws
        // ClassCastException for every kind.
        val fragment = receiver as BaseExploreMenuOptionFragment
        when (kind) {
            // onTryAgainClick
            0 -> fragment.viewModel.loadMenu(fragment.resources)

            // onExploreErrorClick
            1 -> {
                fragment.reloadExplore()
                fragment.viewModel.trackError("sa-mt-menu_explore_error-1.2", "an_error_occurred")
            }

            // launchMaps
            2 -> {
                fragment.startActivity(fragment.analyticsTracker.mapsIntent(fragment.requireContext()))
                val model = fragment.viewModel
                val screenName = model.menuOption.screenName
                // The screen name fills the %s placeholder; for example a screen name of "x" gives
                // "matarazzo_menu_x".
                val menuLabel = "matarazzo_menu_%s".format(model.menuOption.screenName)
                val event = ShopEvent(
                    "sa-mt-menu_explore-1.5",
                    screenName,
                    "user_navigation",
                    "navigator",
                    "click_map",
                    menuLabel,
                )
                (model.eventLogger as FirebaseEventLogger).log(event)
            }

            // onMoreButtonClicked
            3 -> fragment.onMoreButtonClicked()

            else -> fragment.onMoreButtonClicked()
        }
    }
}
