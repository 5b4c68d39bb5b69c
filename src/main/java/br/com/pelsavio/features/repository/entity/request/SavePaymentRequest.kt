/*
 * Holds card payment data whose JSON keys differ from two property names, and writes its four
 * strings to a Parcel in declaration order.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

@JsonClass(generateAdapter = true)
public data class SavePaymentRequest(
    @Json(name = "expDate") val expDate: String,
    @Json(name = "holder") val holderName: String,
    @Json(name = "number") val cardNumber: String,
    @Json(name = "brand") val brand: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A reader must take the four strings in this same order: expDate, holderName, cardNumber,
        // brand.
        dest.writeString(expDate)
        dest.writeString(holderName)
        dest.writeString(cardNumber)
        dest.writeString(brand)
    }

    public companion object {
        /**
         * The creator is built by EntityParcelCreator with the argument 3.
         */
        @Suppress("UNUSED")
        @JvmField
        public val CREATOR: Parcelable.Creator<SavePaymentRequest> = EntityParcelCreator(3)
    }
}
