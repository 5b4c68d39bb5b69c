/*
 * Parcelable request body whose single JSON field, terms, carries the list of preference items.
 */
package br.com.pelsavio.account.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserTemplateRequest(
    @Json(name = "terms") val terms: List<UserPreferenceItemRequest>
) : Parcelable
