/*
 * Holds a payment method's postal address, with every part nullable, so Moshi can read it from
 * JSON and Android can pass it as a Parcelable.
 */
package br.com.pelsavio.core.sharedPreferences.paymentdata.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentMethodAddress(
    val country: String?,
    val postalCode: String?,
    val address: String?,
    val number: String?,
    val complement: String?,
    val district: String?,
    val state: String?,
    val city: String?
) : Parcelable
