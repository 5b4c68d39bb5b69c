/*
 * A chef's suggestion: a description plus its list of dishes. Both are nullable, mapped to JSON by
 * key name, and Parcelable.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChefsSuggestion(
    @Json(name = "description") val description: String?,
    @Json(name = "chefsMenu") val chefsMenu: List<ChefsMenu>?
) : Parcelable
