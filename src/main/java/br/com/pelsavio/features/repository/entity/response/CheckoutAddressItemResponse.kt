/*
 * Describes one checkout address: ten strings and a default-address flag, read from JSON by name
 * and passed between Android components as a Parcelable. writeToParcel writes every field in
 * declaration order, and reading the object back is left to EntityParcelCreator.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutAddressItemResponse(
    @Json(name = "addressId") val addressId: String,
    @Json(name = "name") val name: String,
    @Json(name = "number") val number: String,
    @Json(name = "complement") val complement: String,
    @Json(name = "country") val country: String,
    @Json(name = "district") val district: String,
    @Json(name = "state") val state: String,
    @Json(name = "city") val city: String,
    @Json(name = "defaultAddress") val defaultAddress: Boolean,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "address") val address: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(addressId)
    dest.writeString(name)
    dest.writeString(number)
    dest.writeString(complement)
    dest.writeString(country)
    dest.writeString(district)
    dest.writeString(state)
    dest.writeString(city)
    // The only non-string value sits ninth, between city and postalCode, stored as an Int 1 or 0,
    // so a reader must take an Int at exactly this position to stay aligned.
    dest.writeInt(if (defaultAddress) 1 else 0)
    dest.writeString(postalCode)
    dest.writeString(address)
  }

  companion object {
    @JvmField
    val CREATOR = EntityParcelCreator<CheckoutAddressItemResponse>(6)
  }
}
