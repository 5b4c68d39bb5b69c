/*
 * Describes a saved payment card with an optional address and two mutable flags, readable from
 * JSON by Moshi and passable as a Parcelable.
 */
package br.com.pelsavio.core.sharedPreferences.paymentdata.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * bank is a getter outside the constructor, so the JSON adapter neither writes nor reads it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentMethodItem(
    val expYear: String?,
    val expMonth: String?,
    val holderName: String?,
    val tokenId: String?,
    val bin: String?,
    val lastDigits: String?,
    val cardFlagEnumValue: String?,
    val bankName: String?,
    val addressItem: PaymentMethodAddress?,
    var isPaymentDefault: Boolean = false,
    var isPaymentExpired: Boolean = false
) : Parcelable
{
    /** The issuing bank under the name the order details read it by. */
    val bank: String? get() = bankName
}
