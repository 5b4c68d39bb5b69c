/*
 * Request payload holding a list of string ids, written to JSON under idList and passable through
 * a Parcel.
 */
package br.com.pelsavio.features.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShoppingBagDeleteItemRequest(
    @Json(name = "idList")
    val idList: List<String>
) : Parcelable
