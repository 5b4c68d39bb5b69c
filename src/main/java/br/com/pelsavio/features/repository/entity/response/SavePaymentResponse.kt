/*
 * Holds a required token id and an optional bank name read from the "bank" key, which is null when
 * that key is absent.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SavePaymentResponse(
    @Json(name = "tokenId") val tokenId: String,
    @Json(name = "bank") val bankNameString: String? = null
) : Parcelable
