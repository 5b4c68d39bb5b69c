/*
 * Holds an installment count and an installmentValue read from JSON, and is Parcelable.
 * writeToParcel writes the count as an int and then the value as a double, and CREATOR is a
 * ParcelCreator rather than the EntityParcelCreator the other entities here use.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel2.ParcelCreator

@JsonClass(generateAdapter = true)
data class PlaceOrderPaymentDetailsResponse(

    @Json(name = "installments")
    val installments: Int,

    @Json(name = "installmentValue")
    val installmentValue: Double,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(installments)
        dest.writeDouble(installmentValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrderPaymentDetailsResponse> =
            ParcelCreator<PlaceOrderPaymentDetailsResponse>(0)
    }
}
