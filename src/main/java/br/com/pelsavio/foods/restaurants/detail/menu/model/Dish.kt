/*
 * Holds one menu dish as read from JSON and passed between Android components as a Parcelable.
 * Every property is nullable, so a key absent from the JSON leaves its value null.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Dish(
    @Json(name = "dishId") val dishId: String?,
    @Json(name = "dishImg") val dishImg: String?,
    @Json(name = "dishSlideImg") val dishSlideImg: List<String>?,
    @Json(name = "dishName") val dishName: String?,
    @Json(name = "dishDescription") val dishDescription: String?,
    @Json(name = "dishOriginalPrice") val dishOriginalPrice: Double?,
    @Json(name = "dishDiscount") val dishDiscount: String?,
    @Json(name = "dishDiscountPrice") val dishDiscountPrice: Double?,
    @Json(name = "dishTags") val dishTags: List<String>?,
    @Json(name = "dishIngredients") val dishIngredients: DishIngredients?,
    @Json(name = "dishNutrition") val dishNutrition: DishNutrition?
) : Parcelable
