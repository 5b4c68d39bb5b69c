/*
 * One dish of a chef's suggestion, mapped to JSON keys named like its properties and passable
 * between Android components as a Parcelable. Every field is nullable, so a missing key gives
 * null.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChefsMenu(
    @Json(name = "dishId") val dishId: String?,
    @Json(name = "dishImg") val dishImg: String?,
    @Json(name = "dishName") val dishName: String?,
    @Json(name = "dishDescription") val dishDescription: String?,
    @Json(name = "dishPrice") val dishPrice: String?,
    @Json(name = "dishTags") val dishTags: List<String>?
) : Parcelable
