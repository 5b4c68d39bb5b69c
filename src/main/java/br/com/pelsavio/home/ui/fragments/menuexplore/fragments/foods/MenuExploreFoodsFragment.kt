package br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods

import br.com.pelsavio.home.R
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseMenuExploreViewModel
import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Foods entry of the explore menu; it supplies its own resources and view model and opens links
 * through the navigator.
 */
class MenuExploreFoodsFragment : BaseExploreMenuOptionFragment() {

    private val viewModel: MenuExploreFoodsViewModel by viewModel()

    override fun getTitleRes(): Int = R.string.home_explore_menu_item_foods_title
    override fun getIconRes(): Int = R.drawable.ic_food
    override fun getLabelRes(): Int = R.string.home_explore_menu_item_foods_label
    override fun getDescriptionRes(): Int = R.string.home_explore_menu_item_foods_description
    override fun getHintRes(): Int = R.string.home_explore_menu_item_foods_search_hint
    override fun getViewModel(): BaseMenuExploreViewModel = viewModel

    /**
     * A null intent from the navigator is dropped, so an unresolvable link starts nothing.
     */
    override fun openHome() {
        val foodsHomeDeepLink = "cmatarazzo://foods/home"
        navigator.createIntent(
            context = requireContext(),
            deepLink = foodsHomeDeepLink,
        )?.let(::startActivity)
    }

    override fun onCardClick(cardItem: MenuExploreCardItem) {
        // Links the navigator cannot handle are ignored, and a null intent is dropped too.
        if (navigator.canHandle(cardItem.deepLink)) {
            navigator.createIntent(
                context = requireContext(),
                deepLink = cardItem.deepLink,
            )?.let(::startActivity)
        }
    }

    override fun onYouMightLoveClick(youMightLoveItem: YouMightLoveItem) {
        if (navigator.canHandle(youMightLoveItem.deepLink)) {
            navigator.createIntent(
                context = requireContext(),
                deepLink = youMightLoveItem.deepLink,
            )?.let(::startActivity)
        }
    }

    /**
     * Opens the same foods home link as openHome; change both together.
     */
    override fun onMoreClick() {
        val foodsHomeDeepLink = "cmatarazzo://foods/home"
        navigator.createIntent(
            context = requireContext(),
            deepLink = foodsHomeDeepLink,
        )?.let(::startActivity)
    }

    companion object {

        internal const val INITIAL_STATE = 0
    }
}
