/*
 * Carries a restaurant's contact email, opening hours, nested address and accepted payment
 * methods, all nullable and parcelable so they can pass between Android components.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RestaurantInfo(
  @Json(name = "email")
  val email: String?,
  @Json(name = "hours")
  val hours: String?,
  @Json(name = "address")
  val address: RestaurantAddress?,
  @Json(name = "paymentsMethods")
  val paymentsMethods: List<String?>?
): Parcelable
