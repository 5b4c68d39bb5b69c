/*
 * Pairs a group label with its list of dishes. Both may be null, and Parcelize lets a group be
 * passed as a Parcelable.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DishGroup(
    @Json(name = "dishGroup") val dishGroup: String?,
    @Json(name = "dishes") val dishes: List<Dish>?
) : Parcelable
