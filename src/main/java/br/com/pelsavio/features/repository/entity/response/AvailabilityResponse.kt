/*
 * Holds three availability flags that are read from JSON and passed between Android components as
 * a Parcelable. writeToParcel stores each Boolean as an Int, 1 or 0, in declaration order, and
 * reading the object back is left to EntityParcelCreator.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityResponse(
    @Json(name = "ticketAvailable") val ticketAvailable: Boolean,
    @Json(name = "guidedTourAvailable") val guidedTourAvailable: Boolean,
    @Json(name = "buyEnabled") val buyEnabled: Boolean
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Any reader of this parcel must consume three Ints in this same order: ticket, guided tour,
    // buy.
    dest.writeInt(if (ticketAvailable) 1 else 0)
    dest.writeInt(if (guidedTourAvailable) 1 else 0)
    dest.writeInt(if (buyEnabled) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = EntityParcelCreator<AvailabilityResponse>(4)
  }
}
