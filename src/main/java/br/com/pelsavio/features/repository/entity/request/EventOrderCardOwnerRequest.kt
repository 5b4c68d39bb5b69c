/*
 * Holds a card owner's name, document and phone; Moshi maps each property to the same-named JSON
 * key, and Parcelize lets it travel in a Parcel.
 */
package br.com.pelsavio.features.repository.entity.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderCardOwnerRequest(
    @Json(name = "name")
    val name: String,

    @Json(name = "document")
    val document: String,

    @Json(name = "phone")
    val phone: EventOrderPhoneRequest
) : Parcelable
