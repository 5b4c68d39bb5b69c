/*
 * Parcelable postal address of an event, with street, area, locality, region and postal code.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventAddress(
    val street: String,
    val area: String,
    val locality: String,
    val region: String,
    val postalCode: String
) : Parcelable
