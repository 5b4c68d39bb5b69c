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
import analytics.AnalyticsTracker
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
 * Shows one dish: image, price or special price, allergen icon grid, ingredients, preparation,
 * nutrition table and special-request box. It also logs screen-view and item-view analytics on
 * every resume.
 */
class DishFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below assumes the view
     * still exists, so a callback running after onDestroyView would throw.
     */
    private var binding: FragmentDishDetailBinding? = null
    private val viewModel: DishDetailViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()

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
        // Runs before the binding is dropped. Reset swaps in an empty dish live data and clears
        // the session dish, so the next view does not receive this dish again.
        viewModel.handleInteract(DishInteract.Reset)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Either value can still be null if resume comes before loading finishes. orEmpty then
        // sends empty strings for the name and ids.
        val restaurant = viewModel.restaurantLiveData.value
        val dish = viewModel.dishLiveData.value
        // Logged on every resume, including returns from other screens, not only on first display.
        analyticsTracker.logScreenView(
            ShopEvent(
                "sa-fo-restaurant-menu-2.1",
                "foods",
                "sales",
                "%s_menu_details".format(c_2.i(restaurant?.restaurantName.orEmpty()))
            )
        )
        analyticsTracker.logViewItem(
            ShopEvent(
                "sa-fo-restaurant-menu-2.2",
                "foods",
                "browsing",
                "%s_menu_details".format(c_2.i(restaurant?.restaurantName.orEmpty())),
                "",
                0.0,
                arrayOf(ItemParams(dish?.dishId.orEmpty(), c_2.i(dish?.dishName.orEmpty())).apply {
                    // The restaurant id goes under establishment_id. The price key is added only
                    // when an original price exists, and is sent as a Double.
                    putStringValue("establishment_id", restaurant?.id.orEmpty())
                    dish?.dishOriginalPrice?.let {
                        putDoubleValue("price", it.toDouble())
                    }
                }.retrieveBundle()),
                11
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Top navigation bar bound to the host window, with a back button
        activity?.let { activity ->
            binding!!.tnbFragmentMenuDishDetail.setupWindow(binding!!.root, activity.window)
            binding!!.tnbFragmentMenuDishDetail.hasBackButton = true
            binding!!.tnbFragmentMenuDishDetail.setOnBackClickListener {
                // Routed through the activity, so the bar's back button behaves like the system
                // back key.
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
            it.setupDishDetailsView()
        }
        // Both state streams share renderState. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed, before binding is nulled.
        viewModel.uiState.observe(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            renderState(it)
        }
        // Sent after the observers are attached, on every new view. onDestroyView clears the
        // session dish, so on a recreated view only the deep-link path finds a dish; otherwise the
        // state becomes ErrorState.
        viewModel.handleInteract(DishInteract.Load)
    }

    /**
     * Fills every section from the dish. Optional sections are hidden when their data is null or
     * empty, so no header appears without content.
     */
    private fun Dish.setupDishDetailsView() {
        if (!dishImgUrl.isNullOrEmpty()) {
            binding!!.ivFragmentDishDetailImage.setSource(ImageSource.from(dishImgUrl, context))
        } else {
            // Without an image URL the shadow is hidden along with the image, so no shadow is
            // drawn over an empty area.
            binding!!.ivFragmentDishDetailImage.hide()
            binding!!.vFragmentDishDetailImageShadow.hide()
        }
        binding!!.tvFragmentDishDetailName.text = dishName
        binding!!.tvFragmentDishDetailDescription.text = dishDescription
        // The special price is used only when both the label and the special price exist. The
        // original price, if present, is then shown struck through beside it. Otherwise the plain
        // price row shows the original price.
        if (!dishSpecialPriceLabel.isNullOrEmpty() && dishSpecialPrice != null) {
            binding!!.tiFragmentDishDetailPrice.hide()
            binding!!.ivFragmentDishDetailSpecialPrice.apply {
                show()
                setLabelText(dishSpecialPriceLabel!!)
                setPriceText(dishSpecialPrice.formatCurrency())
                if (dishOriginalPrice != null) {
                    setDiscountText(dishOriginalPrice.formatCurrency()).strikeThroughPrice()
                }
            }
        } else {
            binding!!.ivFragmentDishDetailSpecialPrice.hide()
            binding!!.tiFragmentDishDetailPrice.apply {
                show()
                informationContent = dishOriginalPrice.formatCurrency()
            }
        }
        if (allergens.isNullOrEmpty()) {
            binding!!.llFragmentDishDetailAllergens.hide()
        } else {
            // The icon grid is built in code once the display width is known. Icons go two per
            // row, with a new row started each time the count passes 0, 2, 4 or 6. One allergen
            // gives one row with one icon; three give a full row plus a half row. Only the first
            // eight are ever drawn.
            binding!!.llFragmentDishDetailAllergens.retrieveDisplayWidth { displayWidth ->
                binding!!.llFragmentDishDetailAllergens.dispose()
                val allergensVerticalScrollView = ScrollView(context).apply {
                    // Reflection sets ScrollView's private mMinWidth to the display width.
                    // runCatching drops any failure, such as the field not existing, and the
                    // default minimum width then stays.
                    runCatching {
                        ScrollView::class.java.getDeclaredField("mMinWidth").apply {
                            isAccessible = true
                        }.set(this@apply, displayWidth.toInt())
                    }
                    // A zero scroll bar size keeps a scroll bar from being drawn over the icons.
                    scrollBarSize = 0
                    addView(
                        LinearLayout(context).apply {
                            orientation = LinearLayout.VERTICAL
                            // A freshly created view has no layout params, so the cast yields null
                            // and new MATCH_PARENT/WRAP_CONTENT params are used. The width is
                            // forced to MATCH_PARENT either way.
                            val verticalLayoutParams = (layoutParams as? LinearLayout.LayoutParams)
                                ?: LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                            verticalLayoutParams.width = LayoutParams.MATCH_PARENT
                            this.layoutParams = verticalLayoutParams
                            // Check if there's two or more allergens to be displayed
                            if (allergens.size > 1) {
                                // Add 2 allergens on the first line
                                addView(
                                    LinearLayout(context).apply {
                                        orientation = LinearLayout.HORIZONTAL
                                        val horizontalLayoutParams =
                                            (layoutParams as? LinearLayout.LayoutParams)
                                                ?: LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                        horizontalLayoutParams.width = LayoutParams.MATCH_PARENT
                                        layoutParams = horizontalLayoutParams
                                        // Passing the row as parent with attachToRoot false gives
                                        // the icon LinearLayout params from the layout XML without
                                        // attaching it; addView attaches it. The layout's root
                                        // must be an AppCompatImageView or the cast throws.
                                        val ivAllergenOne =
                                            LayoutInflater.from(context).inflate(
                                                R.layout.fragment_menu_dish_detail_allergens_layout,
                                                this,
                                                false
                                            ) as AppCompatImageView
                                        ivAllergenOne.setImageSource(
                                            ImageSource.from(
                                                allergens[0].allergenIconUrl,
                                                context
                                            )
                                        )
                                        addView(ivAllergenOne)
                                        if (allergens.size > 1) {
                                            val ivAllergenTwo =
                                                LayoutInflater.from(context).inflate(
                                                    R.layout.fragment_menu_dish_detail_allergens_layout,
                                                    this,
                                                    false
                                                ) as AppCompatImageView
                                            ivAllergenTwo.setImageSource(
                                                ImageSource.from(
                                                    allergens[1].allergenIconUrl,
                                                    context
                                                )
                                            )
                                            addView(ivAllergenTwo)
                                        }
                                    }
                                )
                                // Add 2 allergens on the second line
                                if (allergens.size > 2) {
                                    addView(
                                        LinearLayout(context).apply {
                                            orientation = LinearLayout.HORIZONTAL
                                            val horizontalLayoutParams =
                                                (layoutParams as? LinearLayout.LayoutParams)
                                                    ?: LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                            horizontalLayoutParams.width =
                                                LayoutParams.MATCH_PARENT
                                            layoutParams = horizontalLayoutParams
                                            val ivAllergenThree =
                                                LayoutInflater.from(context).inflate(
                                                    R.layout.fragment_menu_dish_detail_allergens_layout,
                                                    this,
                                                    false
                                                ) as AppCompatImageView
                                            ivAllergenThree.setImageSource(
                                                ImageSource.from(
                                                    allergens[2].allergenIconUrl,
                                                    context
                                                )
                                            )
                                            addView(ivAllergenThree)
                                            if (allergens.size > 3) {
                                                val ivAllergenFour =
                                                    LayoutInflater.from(context).inflate(
                                                        R.layout.fragment_menu_dish_detail_allergens_layout,
                                                        this,
                                                        false
                                                    ) as AppCompatImageView
                                                ivAllergenFour.setImageSource(
                                                    ImageSource.from(
                                                        allergens[3].allergenIconUrl,
                                                        context
                                                    )
                                                )
                                                addView(ivAllergenFour)
                                            }
                                        }
                                    )
                                }
                                // Add 2 allergens on the third line
                                if (allergens.size > 4) {
                                    addView(
                                        LinearLayout(context).apply {
                                            orientation = LinearLayout.HORIZONTAL
                                            val horizontalLayoutParams =
                                                (layoutParams as? LinearLayout.LayoutParams)
                                                    ?: LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                            horizontalLayoutParams.width =
                                                LayoutParams.MATCH_PARENT
                                            layoutParams = horizontalLayoutParams
                                            val ivAllergenFive =
                                                LayoutInflater.from(context).inflate(
                                                    R.layout.fragment_menu_dish_detail_allergens_layout,
                                                    this,
                                                    false
                                                ) as AppCompatImageView
                                            ivAllergenFive.setImageSource(
                                                ImageSource.from(
                                                    allergens[4].allergenIconUrl,
                                                    context
                                                )
                                            )
                                            addView(ivAllergenFive)
                                            if (allergens.size > 5) {
                                                val ivAllergenSix =
                                                    LayoutInflater.from(context).inflate(
                                                        R.layout.fragment_menu_dish_detail_allergens_layout,
                                                        this,
                                                        false
                                                    ) as AppCompatImageView
                                                ivAllergenSix.setImageSource(
                                                    ImageSource.from(
                                                        allergens[5].allergenIconUrl,
                                                        context
                                                    )
                                                )
                                                addView(ivAllergenSix)
                                            }
                                        }
                                    )
                                }
                                // Add 2 allergens on the fourth line
                                if (allergens.size > 6) {
                                    addView(
                                        LinearLayout(context).apply {
                                            orientation = LinearLayout.HORIZONTAL
                                            val horizontalLayoutParams =
                                                (layoutParams as? LinearLayout.LayoutParams)
                                                    ?: LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                            horizontalLayoutParams.width =
                                                LayoutParams.MATCH_PARENT
                                            layoutParams = horizontalLayoutParams
                                            val ivAllergenSeven =
                                                LayoutInflater.from(context).inflate(
                                                    R.layout.fragment_menu_dish_detail_allergens_layout,
                                                    this,
                                                    false
                                                ) as AppCompatImageView
                                            ivAllergenSeven.setImageSource(
                                                ImageSource.from(
                                                    allergens[6].allergenIconUrl,
                                                    context
                                                )
                                            )
                                            addView(ivAllergenSeven)
                                            if (allergens.size > 7) {
                                                val ivAllergenEight =
                                                    LayoutInflater.from(context).inflate(
                                                        R.layout.fragment_menu_dish_detail_allergens_layout,
                                                        this,
                                                        false
                                                    ) as AppCompatImageView
                                                ivAllergenEight.setImageSource(
                                                    ImageSource.from(
                                                        allergens[7].allergenIconUrl,
                                                        context
                                                    )
                                                )
                                                addView(ivAllergenEight)
                                            }
                                        }
                                    )
                                }
                            } else {
                                // Add single allergen
                                addView(
                                    LinearLayout(context).apply {
                                        orientation = LinearLayout.HORIZONTAL
                                        val horizontalLayoutParams =
                                            (layoutParams as? LinearLayout.LayoutParams)
                                                ?: LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                        horizontalLayoutParams.width = LayoutParams.MATCH_PARENT
                                        layoutParams = horizontalLayoutParams
                                        // Reached only with exactly one allergen, since the null
                                        // and empty cases hid the section above.
                                        val ivAllergenOne =
                                            LayoutInflater.from(context).inflate(
                                                R.layout.fragment_menu_dish_detail_allergens_layout,
                                                this,
                                                false
                                            ) as AppCompatImageView
                                        ivAllergenOne.setImageSource(
                                            ImageSource.from(
                                                allergens[0].allergenIconUrl,
                                                context
                                            )
                                        )
                                        addView(ivAllergenOne)
                                    }
                                )
                            }
                        }
                    )
                }
                // The whole grid sits in a single scroll view inside the allergen container.
                binding!!.llFragmentDishDetailAllergens.addView(allergensVerticalScrollView)
            }
        }
        // A null flag counts as not mandatory. The options group and its info text are always
        // shown or hidden together.
        if (isChoiceMandatory == true) {
            binding!!.rgFragmentDishDetailConfigurableOptions.apply {
                show()
            }
            binding!!.tvFragmentDishDetailConfigurableOptionsInfo.show()
        } else {
            binding!!.rgFragmentDishDetailConfigurableOptions.hide()
            binding!!.tvFragmentDishDetailConfigurableOptionsInfo.hide()
        }
        if (dishIngredients.isNullOrEmpty()) {
            binding!!.llFragmentDishDetailIngredients.hide()
        } else {
            binding!!.tvFragmentDishDetailIngredients.text = dishIngredients
        }
        if (dishPreparation.isNullOrEmpty()) {
            binding!!.llFragmentDishDetailPreparation.hide()
        } else {
            binding!!.tvFragmentDishDetailPreparation.text = dishPreparation
        }
        // The four nutrition values are filled only when nutritionInfo exists. Otherwise the whole
        // table is hidden, static labels included.
        if (nutritionInfo != null) {
            binding!!.tvFragmentDishDetailNutritionalVolumeInfo.tvVhCustomAccordionLabeledInfoBoxInformation.text =
                nutritionInfo.portionPerContainer
            binding!!.tvFragmentDishDetailTransFatInfo.tvVhCustomAccordionLabeledInfoBoxInformation.text =
                nutritionInfo.transAfat
            binding!!.tvFragmentDishDetailSaturatedFatsInfo.tvVhCustomAccordionLabeledInfoBoxInformation.text =
                nutritionInfo.saturatedFat
            binding!!.tvFragmentDishDetailTotalCaloriesFatInfo.tvVhCustomAccordionLabeledInfoBoxInformation.text =
                nutritionInfo.totalCalories
            binding!!.llFragmentDishDetailNutritionalTable.show()
        } else {
            binding!!.llFragmentDishDetailNutritionalTable.hide()
        }
        // A null flag counts as disabled.
        if (isSpecialRequestEnabled == true) {
            binding!!.llFragmentDishDetailSpecialRequest.show()
        } else {
            binding!!.llFragmentDishDetailSpecialRequest.hide()
        }
    }

    /**
     * IdleState shows and animates the loading shimmer. LoadedState hides it and stops the
     * animation.
     */
    private fun renderState(it: BookingUiState) {
        when (it) {
            is IdleState -> {
                binding!!.shFragmentDishDetailShimmer.dishShimmerContainer.show()
                binding!!.shFragmentDishDetailShimmer.dishShimmerViews.startAnimation()
            }
            is LoadedState -> {
                binding!!.shFragmentDishDetailShimmer.dishShimmerContainer.hide()
                binding!!.shFragmentDishDetailShimmer.dishShimmerViews.stopAnimation()
            }
            is ErrorState -> showError()
        }
    }

    /**
     * The retry button sends Load again. That re-reads the deep link or the session and posts a
     * new state.
     */
    private fun showError() {
        binding!!.evFragmentDishDetailErrorView.show()
        binding!!.evFragmentDishDetailErrorView.setButtonAction {
            viewModel.handleInteract(DishInteract.Load)
        }
    }
}
