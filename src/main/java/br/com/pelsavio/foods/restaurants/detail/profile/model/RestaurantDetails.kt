/*
 * Holds a restaurant's full profile as read from JSON, and every property is nullable so that
 * missing keys never make parsing fail. It can also be passed between Android components as a
 * Parcelable. The info block and the chef suggestions use their own nested types.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RestaurantDetails(
  @Json(name = "id")
  val id: String?,
  @Json(name = "restaurantName")
  val restaurantName: String?,
  @Json(name = "restaurantDescription")
  val restaurantDescription: String?,
  @Json(name = "restaurantImg")
  val restaurantImg: List<String?>?,
  @Json(name = "chefImage")
  val chefImage: String?,
  @Json(name = "tags")
  val tags: List<String?>?,
  @Json(name = "restaurantInfo")
  val restaurantInfo: RestaurantInfo?,
  @Json(name = "chefsSuggestion")
  val chefsSuggestion: ChefsSuggestion?,
  @Json(name = "externalReservationLink")
  val externalReservationLink: String?,
  @Json(name = "externalMenuLink")
  val externalMenuLink: String?,
  @Json(name = "isRosewood")
  val isRosewood: Boolean?
): Parcelable {
  /** Rosewood restaurants take bookings and show menus on their own pages (external links). */
  val rosewood: Boolean? get() = isRosewood
  /**
   * Returns the same isRosewood value as rosewood, so it is null whenever the JSON left the flag
   * out.
   */
  val externalLinksEnabled: Boolean? get() = isRosewood
}
