/*
 * Culture variant of the explore-menu section: it supplies the culture texts and icon and gets its
 * view model through Koin. Every navigation goes through the injected AppLinkRouter. A title tap
 * and the More button open the same culture home link. Card and you-might-love taps open their
 * item's deep link only when the router says it can. A you-might-love tap also logs the item's
 * selection first.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture

import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import br.com.pelsavio.home.R
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuExploreCultureFragment : BaseExploreMenuOptionFragment() {

    @StringRes override val titleRes = R.string.home_explore_menu_title_culture
    @StringRes override val labelRes = R.string.home_explore_menu_label_culture
    @StringRes override val descriptionRes = R.string.home_explore_menu_description_culture
    @StringRes override val hintRes = R.string.home_explore_menu_hint_culture
    @DrawableRes override val iconRes = R.drawable.ic_icon_culture

    /**
     * Koin creates it lazily, on first use in onViewCreated or onResume.
     */
    override val viewModel by viewModel<MenuExploreCultureViewModel>()

    override fun openHome() {
        // When the router returns no intent, the tap does nothing.
        val intent = navigator.createIntent(requireContext(), "lumenapp://culture/home")
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun onCardClick(cardItem: MenuExploreCardItem) {
        // A link the router cannot open leaves the tap ignored; nothing is logged.
        if (navigator.canOpen(cardItem.deepLink)) {
            val intent = navigator.createIntent(requireContext(), cardItem.deepLink)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    override fun onMoreClick() {
        val intent = navigator.createIntent(requireContext(), "lumenapp://culture/home")
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun onYouMightLoveClick(youMightLoveItem: YouMightLoveItem) {
        if (navigator.canOpen(youMightLoveItem.deepLink)) {
            val items = viewModel.youMightLoveItems
            // indexOf matches by equality; an item that is no longer in the list gives -1 and so a
            // position of 0.
            viewModel.trackViewItem(
                items.indexOf(youMightLoveItem),
                items.size,
                "you_might_love",
                youMightLoveItem.title,
                youMightLoveItem.itemId
            )
            val intent = navigator.createIntent(requireContext(), youMightLoveItem.deepLink)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Sets no arguments, because everything the fragment needs comes from overrides and Koin.
         */
        fun newInstance() = MenuExploreCultureFragment()
    }
}
