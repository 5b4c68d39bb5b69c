/*
 * Carries a single eligibility flag from JSON and passes it between Android components as a
 * Parcelable, written as one Int (1 or 0) and read back through EntityParcelCreator.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import app.parcel.EntityParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BradescoEligibilityResponse(
    @Json(name = "eligible") val eligible: Boolean
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (eligible) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = EntityParcelCreator<BradescoEligibilityResponse>(5)
  }
}
