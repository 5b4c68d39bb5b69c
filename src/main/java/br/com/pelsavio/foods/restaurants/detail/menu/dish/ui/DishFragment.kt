/*
 * Renders one dish's detail screen from DishDetailViewModel. onViewCreated sets up the top bar and
 * static labels, subscribes to the dish and both state streams, and then asks the view model to
 * load. Each dish value goes to DishDetailHandler, and each state value switches between the
 * shimmer and error views through handleState. onResume logs two analytics events from whatever
 * restaurant and dish the view model holds at that moment. onDestroyView resets the view model and
 * then drops the binding.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.dish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.c_2
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.dish.DishDetailHandler
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentDishDetailBinding
import br.com.pelsavio.foods.restaurants.detail.menu.dish.viewmodel.DishDetailViewModel
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import extensions.hide
import extensions.show
import interact.DishInteract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.errors.states.BookingUiState
import app.errors.states.ErrorState
import app.errors.states.IdleState
import app.errors.states.LoadedState

/**
 * Shows one dish, bound by [DishDetailHandler]: name, description, tags, discount, prices,
 * ingredients, allergens and nutrition table. It also logs screen-view and item-view analytics on
 * every resume.
 */
class DishFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each `binding!!` below is only valid
     * while the view exists.
     */
    internal var binding: FragmentDishDetailBinding? = null
    private val viewModel: DishDetailViewModel by viewModel()
    private val analyticsTracker: Analytics by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDishDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset swaps in a fresh, empty dishLiveData, so the next onViewCreated subscribes to it
        // and does not replay the previous dish.
        viewModel.handleInteract(DishInteract.Reset)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // On the deep-link path the menu loads asynchronously, so the dish can still be null here.
        // orEmpty then sends empty ids and names, and no price is added.
        val restaurant = viewModel.restaurantLiveData.value
        val dish = viewModel.dishLiveData.value
        // Screen-view event, named after the restaurant.
        analyticsTracker.logScreenView(
            ShopEvent(
                "sa-fo-restaurant-menu-2.1",
                "foods",
                "sales",
                "%s_menu_details".format(c_2.i(restaurant?.restaurantName.orEmpty()))
            )
        )
        // View-item event with a single item bundle holding the dish id and name, the restaurant
        // id as establishment_id, and the price when known.
        analyticsTracker.logViewItem(
            ShopEvent(
                "sa-fo-restaurant-menu-2.2",
                "foods",
                "browsing",
                "%s_menu_details".format(c_2.i(restaurant?.restaurantName.orEmpty())),
                "",
                0.0,
                arrayOf(ItemParams(dish?.dishId.orEmpty(), c_2.i(dish?.dishName.orEmpty())).apply {
                    putStringValue("establishment_id", restaurant?.id.orEmpty())
                    dish?.dishOriginalPrice?.let {
                        putDoubleValue("price", it.toDouble())
                    }
                }.bundle),
                11
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Top navigation bar bound to the host window, with a back button
        activity?.let { activity ->
            binding!!.tnbFragmentMenuDishDetail.setupWindow(binding!!.root, activity.window)
            binding!!.tnbFragmentMenuDishDetail.hasBackButton = true
            // The back button defers to the host activity's back handling.
            binding!!.tnbFragmentMenuDishDetail.setOnBackClickListener {
                activity.onBackPressed()
            }
        }
        // Static texts
        binding!!.tvFragmentDishDetailAllergensTitle.text =
            getString(R.string.menu_dish_details_screen_allergens_title)
        binding!!.tvFragmentDishDetailIngredientsTitle.text =
            getString(R.string.menu_dish_details_screen_ingredients_title)
        binding!!.tvFragmentDishDetailNutritionalTableTitle.text =
            getString(R.string.menu_dish_details_screen_nutritional_table_title)
        binding!!.tvFragmentDishDetailNutritionalVolumeInfo.tvVhCustomAccordionLabeledInfoBoxLabel.text =
            getString(R.string.menu_dish_details_screen_nutritional_table_volume_info_label)
        binding!!.tvFragmentDishDetailTransFatInfo.tvVhCustomAccordionLabeledInfoBoxLabel.text =
            getString(R.string.menu_dish_details_screen_nutritional_table_trans_fats_info_label)
        binding!!.tvFragmentDishDetailSaturatedFatsInfo.tvVhCustomAccordionLabeledInfoBoxLabel.text =
            getString(R.string.menu_dish_details_screen_nutritional_table_saturated_fats_info_label)
        binding!!.tvFragmentDishDetailTotalCaloriesFatInfo.tvVhCustomAccordionLabeledInfoBoxLabel.text =
            getString(R.string.menu_dish_details_screen_nutritional_table_calories_info_label)
        binding!!.tvDishDetailSpecialRequestTitle.text =
            getString(R.string.dish_details_screen_special_request_label)
        binding!!.tvDishDetailSpecialRequestInfo.text =
            getString(R.string.dish_details_screen_special_request_info)
        binding!!.etFragmentDishDetailsSpecialRequest.hint =
            getString(R.string.restaurant_menu_screen_search_hint)
        binding!!.tvFragmentDishDetailsSupportInfo.text =
            getString(R.string.dish_details_screen_support_info)
        // Setup live data
        viewModel.dishLiveData.observe(viewLifecycleOwner) {
            // A new handler is built for each emission and applied to the emitted dish.
            DishDetailHandler(this)(it)
        }
        // Both state streams share handleState. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed, before binding is nulled.
        viewModel.uiState.observe(viewLifecycleOwner) {
            handleState(it)
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }
        // Load runs after every observer is registered. Values set synchronously by the session
        // path are delivered once the view lifecycle is started.
        viewModel.handleInteract(DishInteract.Load)
    }

    /**
     * IdleState shows and animates the shimmer, and LoadedState hides and stops it. ErrorState
     * leaves the shimmer's visibility and animation as they are.
     */
    internal fun handleState(it: BookingUiState) {
        when (it) {
            is IdleState -> {
                binding!!.evFragmentDishDetailErrorView.hide()
                binding!!.shFragmentDishDetailShimmer.dishShimmerContainer.show()
                binding!!.shFragmentDishDetailShimmer.dishShimmerViews.startAnimation()
            }
            is LoadedState -> {
                binding!!.evFragmentDishDetailErrorView.hide()
                binding!!.shFragmentDishDetailShimmer.dishShimmerContainer.hide()
                binding!!.shFragmentDishDetailShimmer.dishShimmerViews.stopAnimation()
            }
            is ErrorState -> showError()
        }
    }

    /**
     * Retry sends Load again. The error view hides on the next IdleState or LoadedState, since
     * Load itself posts no IdleState.
     */
    internal fun showError() {
        binding!!.evFragmentDishDetailErrorView.show()
        binding!!.evFragmentDishDetailErrorView.setButtonAction {
            viewModel.handleInteract(DishInteract.Load)
        }
    }
}
