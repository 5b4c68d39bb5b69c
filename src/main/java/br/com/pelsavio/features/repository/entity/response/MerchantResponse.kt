/*
 * Groups the order items of one business area, whose name arrives under the JSON key
 * businessAreaName but is exposed as merchantName; Parcelable for passing between Android
 * components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MerchantResponse(
    @param:Json(name = "businessAreaName")
    val merchantName: String,
    @param:Json(name = "orderItems")
    val orderItems: List<OrderResponseItem>,
) : Parcelable
