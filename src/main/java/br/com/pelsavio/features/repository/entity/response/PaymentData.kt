/*
 * Carries an order's payment details: a numeric status, the order price and four optional card
 * strings that default to null. It is read from JSON and can be written to a Parcel. writeToParcel
 * writes the status as an int and then the five strings in declaration order, nulls included.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.parcel.EntityParcelCreator

@JsonClass(generateAdapter = true)
data class PaymentData(

    @Json(name = "paymentStatus")
    val paymentStatus: Int,

    @Json(name = "creditCardNumberMasked")
    val creditCardNumber: String? = null,

    @Json(name = "creditCardCost")
    val creditCardCoast: String? = null,

    @Json(name = "creditCardBrand")
    val creditCardBrand: String? = null,

    @Json(name = "orderPrice")
    val orderPrice: String,

    @Json(name = "cardTokenId")
    val cardTokenId: String? = null,

    ) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<PaymentData> = EntityParcelCreator<PaymentData>(29)
    }

    /** The installments' cost under the name the order details' mapping reads it by. */
    val creditCardCost: String? get() = creditCardCoast

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A reader of this parcel has to take these six values in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paymentStatus)
        dest.writeString(creditCardNumber)
        dest.writeString(creditCardCoast)
        dest.writeString(creditCardBrand)
        dest.writeString(orderPrice)
        dest.writeString(cardTokenId)
    }
}
