/*
 * One ticket entry of an event order: type, unitPrice and quantity are required, while name and
 * parentId may be null. Each JSON key matches its property name.
 */
package br.com.pelsavio.features.repository.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventOrderTicket(
    @Json(name = "type") val type: String,
    @Json(name = "unitPrice") val unitPrice: Double,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "parentId") val parentId: String?
): Parcelable
