/*
 * Renders a Dish into the DishFragment's views and forwards UI states to the fragment.
 * DishDetailHandler is called with the dish and shows the fragment's error view when it is null.
 * Otherwise it fills the text fields, the image carousel and rows of tag and allergen chips, and
 * hides the warning and discount views when they have no content. The two state handlers only pass
 * each BookingUiState on to fragment.handleState.
 */
package app.dish

import android.view.ViewGroup
import android.widget.Space
import app.errors.states.BookingUiState
import br.com.pelsavio.components.chips.TagChips
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.menu.dish.ui.DishFragment
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import util.AddressFormatter
import util.CurrencyFormatter

class DishDetailHandler(
    private val fragment: DishFragment
) : (Dish?) -> Unit {

    override fun invoke(dish: Dish?) {

        if (dish == null) {
            fragment.showError()
            return
        }
        // The fragment's binding must be set when this runs, or the !! throws
        // NullPointerException.
        val binding = fragment.binding!!
        // Width of the Space placed between neighbouring chips in both the tag row and the
        // allergen row.
        val interTagMargin = fragment.resources.getDimensionPixelSize(
            R.dimen.margin_5
        )
        // A null or empty tag list adds no chips; otherwise one chip per tag is appended, in list
        // order, to the row already in the layout.
        dish.dishTags?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, tag ->

            TagChips(fragment.requireContext())
                .apply {
                    label = tag
                }.also { chip ->
                    binding.lnFragmentDishDetail.addView(
                        chip,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // Adds a spacer after every chip except the last: with three tags the bound is
                    // 2, so indexes 0 and 1 each get one and the row reads chip, space, chip,
                    // space, chip.
                    if (index < dish.dishTags?.size?.minus(1) ?: 0) {
                        val space = Space(fragment.requireContext())
                        binding.lnFragmentDishDetail.addView(
                            space,
                            ViewGroup.LayoutParams(
                                interTagMargin,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
        }


        // A missing image list gives the carousel an empty list instead of null.
        binding.cvFragmentDishDetail.setCarousel(
            dish.dishSlideImg ?: emptyList()
        )

        binding.tvFragmentDishDetailName.text = dish.dishName
        binding.tvFragmentDishDetailDescription.text = dish.dishDescription

        // Both prices are formatted as BRL currency; a null price leaves the text empty.
        binding.tvFragmentMenuDishOriginalPrice.text = dish.dishOriginalPrice?.let {
            CurrencyFormatter.format(it, "BRL")
        }
        binding.tvFragmentMenuDishPrice.text = dish.dishDiscountPrice?.let {
            CurrencyFormatter.format(it, "BRL")
        }

        // Nutrition fields stay empty when dishNutrition is null.
        binding.tvFragmentDishDetailNutritionalVolumeInfo.tvVhCustomAccordionLabeledInfoBoxInfo.text =
            dish.dishNutrition?.volume

        binding.tvFragmentDishDetailSaturatedFatsInfo.tvVhCustomAccordionLabeledInfoBoxInfo.text =
            dish.dishNutrition?.saturatedFats
        binding.tvFragmentDishDetailTransFatInfo.tvVhCustomAccordionLabeledInfoBoxInfo.text =
            dish.dishNutrition?.transFat

        binding.tvFragmentDishDetailTotalCaloriesFatInfo.tvVhCustomAccordionLabeledInfoBoxInfo.text =
            dish.dishNutrition?.totalCalories
        binding.tvFragmentDishDetailIngredients.text = dish.dishIngredients?.ingredients
        // Sets the info box message only for a non-blank warning; a null or blank warning, or
        // missing ingredients, hides the box instead.
        dish.dishIngredients?.warning?.takeIf { it.isNotBlank() }?.let {
            binding.ibFragmentDishDetailIngredientsInfo.message = it.toString()
        } ?: AddressFormatter.hide(binding.ibFragmentDishDetailIngredientsInfo)

        dish.dishIngredients?.allergens?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, allergen ->
            allergen.description?.takeIf { it.isNotEmpty() || it?.isNotBlank() == true }?.let {
                TagChips(fragment.requireContext())
                    .apply {
                        label = it.toString()
                    }
                    .also {
                        binding.lnFragmentDishDetailAllergens.addView(
                            it,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        // The spacer test uses the position in the full allergen list, which
                        // counts entries skipped above.
                        if (index < dish.dishIngredients?.allergens?.size?.minus(1) ?: 0) {
                            val space = Space(fragment.requireContext())
                            binding.lnFragmentDishDetailAllergens.addView(
                                space,
                                ViewGroup.LayoutParams(
                                    interTagMargin,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                    }
            }
        }

        // A null or empty discount hides the discount label instead of setting it.
        dish.dishDiscount?.takeIf { it.isNotEmpty() }?.let { discount ->
            binding.tvFragmentDishDetailDiscount.label = discount.toString()
        } ?: AddressFormatter.hide(binding.tvFragmentDishDetailDiscount)
    }
}

class DishStateHandler(
    private val fragment: DishFragment
) : (BookingUiState) -> Unit {

    override fun invoke(state: BookingUiState) {
        fragment.handleState(state)
    }
}

class NullableDishStateHandler(
    private val fragment: DishFragment
) : (BookingUiState?) -> Unit {

    // The observed value is expected to be present; a null state fails here.
    override fun invoke(state: BookingUiState?) {
        fragment.handleState(state!!)
    }
}
