/*
 * Parcelable recipient and delivery address details that can be passed in an Android bundle. Every
 * field is required text except numberComplement, which may be null.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddressInformation(
    val firstName: String,
    val lastName: String,
    val document: String,
    val country: String,
    val zipCode: String,
    val address: String,
    val number: String,
    val numberComplement: String?,
    val neighbourhood: String,
    val state: String,
    val city: String,
    val phoneNumber: String
) : Parcelable
