/*
 * Shows one explore-menu section from a shared layout and leaves its view model, texts, icon and
 * click targets to subclasses. onViewCreated wires the controls, observes the view model's state
 * and starts a load. Each state change runs showCards, which rebuilds both lists from the view
 * model's cards and youMightLoveItems. onResume retries a load that ended in EmptyState and logs a
 * screen view. The binding exists only between onCreateView and onDestroyView, so the view
 * callbacks depend on that lifecycle order.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore.fragments

import app.analytics.events.ShopEvent
import app.dish.LazyUiInitializer
import exploremenu.EmptyState
import app.explore.model.MenuExploreCardItem
import app.explore.model.YouMightLoveItem
import deeplink.AppLinkRouter
import extensions.onClick

import android.content.Intent
import android.os.Bundle
import br.com.pelsavio.maps.ui.activity.MapsActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.home.databinding.BaseExploreMenuOptionFragmentLayoutBinding

import org.koin.android.ext.android.inject

abstract class BaseExploreMenuOptionFragment : Fragment() {

    val navigator: AppLinkRouter by inject()

    abstract val viewModel: BaseMenuExploreViewModel
    abstract fun openHome()

    abstract fun onCardClick(cardItem: MenuExploreCardItem)
    abstract fun onYouMightLoveClick(youMightLoveItem: YouMightLoveItem)
    abstract fun onMoreClick()

    @get:StringRes
    abstract val titleRes: Int
    @get:StringRes
    abstract val labelRes: Int
    @get:StringRes
    abstract val descriptionRes: Int
    @get:StringRes
    abstract val hintRes: Int
    @get:DrawableRes
    abstract val iconRes: Int


    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views after they
     * are gone; the !! uses in onViewCreated depend on onCreateView having run first.
     */
    internal var binding: BaseExploreMenuOptionFragmentLayoutBinding? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseExploreMenuOptionFragmentLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * On first creation the load from onViewCreated has already set LoadingState, so no second
     * load starts here unless that load has already finished in EmptyState.
     */
    final override fun onResume() {
        super.onResume()
        // Retry loading when the previous attempt ended in the empty state
        if (viewModel.state.value is EmptyState) {
            viewModel.loadItems(resources)
        }
        val model = viewModel
        // Logged on every resume, including a return from an activity that a click opened; a
        // category of "music" would give the label "lumen_menu_music".
        val screenView = ShopEvent(
            model.menuData.screenName,
            model.menuData.category,
            "sales",
            "lumen_menu_%s".format(model.menuData.category)
        )

        model.analytics.logScreenView(screenView)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view; LiveData delivers
        // only once the view is started, and then only the latest state.
        viewModel.state.observe(viewLifecycleOwner) { showCards() }

        binding!!.menuExploreOptionTitle.text = getString(titleRes)
        binding!!.menuExploreMoreButton.onClick { onMoreButtonClick() }
        binding!!.menuExploreOptionTitle.onClick { openHome() }
        binding!!.menuExploreMapButton.mapButtonOnClick = { startActivity(Intent(requireContext(), MapsActivity::class.java)) }
        binding!!.menuExploreEmptyState.setExploreClickListener(LazyUiInitializer(6, this))

        binding!!.menuExploreRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        binding!!.menuExploreYouMightLoveRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // This runs after the observer is attached, so the LoadingState that loadItems sets at
        // once reaches showCards.
        viewModel.loadItems(resources)
    }

    /**
     * The subclass navigates first, then the click is logged with the label "more_" followed by
     * the section.
     */
    private fun onMoreButtonClick() {
        onMoreClick()
        val model = viewModel
        val event = ShopEvent(
            model.menuData.moreScreenName,
            model.menuData.category,
            "sales",
            "browsing",
            "click_more",
            "lumen_menu_%s".format(model.menuData.category)
        )
        event.putStringValue("label", "more_%s".format(model.menuData.section))
        model.analytics.logInteraction(event)
    }

    private fun showCards() {
        // Returns early when the view is already destroyed.
        val binding = binding ?: return
        // An empty page says so, and its button leads back home.
        binding.menuExploreEmptyState.visibility = if (viewModel.state.value is EmptyState) View.VISIBLE else View.GONE
        // New adapters are built on every state change and read the view model's shared lists as
        // they are at that moment.
        binding.menuExploreRecyclerView.adapter = ExploreMenuCardAdapter(viewModel.cards) {
            onCardClick(it)
        }
        binding.menuExploreYouMightLoveRecyclerView.adapter = YouMightLoveCardAdapter(viewModel.youMightLoveItems) { onYouMightLoveClick(it) }
    }
}
