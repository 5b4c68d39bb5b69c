/*
 * Holds a dish's ingredient text, an optional warning and a list of LabeledIcon allergens. All are
 * nullable, so any of them may be absent in the JSON.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DishIngredients(
    @Json(name = "ingredients") val ingredients: String?,
    @Json(name = "warning") val warning: String?,
    @Json(name = "allergens") val allergens: List<LabeledIcon>?
) : Parcelable
