/*
 * Foods option of the explore menu: it gives the base fragment its title, icon, label, description
 * and search-hint resources and turns taps into deep-link navigation. Opening home and tapping
 * "more" both start the same fixed foods home link. Card and "you might love" taps start their
 * item's own link. In every case the navigator builds the intent, and nothing starts when it
 * returns null.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods

import br.com.pelsavio.home.R
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseMenuExploreViewModel
import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuExploreFoodsFragment : BaseExploreMenuOptionFragment() {

    override val viewModel: MenuExploreFoodsViewModel by viewModel()

    override val titleRes: Int = R.string.home_explore_menu_item_foods_title
    override val iconRes: Int = R.drawable.ic_food
    override val labelRes: Int = R.string.home_explore_menu_item_foods_label
    override val descriptionRes: Int = R.string.home_explore_menu_item_foods_description
    override val hintRes: Int = R.string.home_explore_menu_item_foods_search_hint

    override fun openHome() {
        // Same fixed link as in onMoreClick, so both entry points land on the same screen.
        val foodsHomeDeepLink = "cmatarazzo://foods/home"
        navigator.createIntent(
            context = requireContext(),
            url = foodsHomeDeepLink,
        )?.let(::startActivity)
    }

    override fun onCardClick(cardItem: MenuExploreCardItem) {
        // A link the navigator reports it cannot open is dropped, so the tap does nothing, without
        // an error.
        if (navigator.canOpen(cardItem.deepLink)) {
            navigator.createIntent(
                context = requireContext(),
                url = cardItem.deepLink,
            )?.let(::startActivity)
        }
    }

    override fun onYouMightLoveClick(youMightLoveItem: YouMightLoveItem) {
        if (navigator.canOpen(youMightLoveItem.deepLink)) {
            navigator.createIntent(
                context = requireContext(),
                url = youMightLoveItem.deepLink,
            )?.let(::startActivity)
        }
    }

    override fun onMoreClick() {
        val foodsHomeDeepLink = "cmatarazzo://foods/home"
        navigator.createIntent(
            context = requireContext(),
            url = foodsHomeDeepLink,
        )?.let(::startActivity)
    }

    companion object {

        internal const val INITIAL_STATE = 0

        fun newInstance() = MenuExploreFoodsFragment()
    }
}
