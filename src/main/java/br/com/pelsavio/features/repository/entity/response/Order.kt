/*
 * Describes one order, parsed from JSON by Moshi and Parcelable; the businessAreaNames key is
 * exposed as orderMerchantNames. Date and price arrive as strings and paymentStatus as a plain
 * integer, so any formatting or status meaning lies with the caller.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Order(
    @param:Json(name = "orderId")
    val orderId: String,
    @param:Json(name = "featureDeepLink")
    val featureDeepLink: String,
    @param:Json(name = "businessAreaNames")
    val orderMerchantNames: List<String>,
    @param:Json(name = "orderDate")
    val orderDate: String,
    @param:Json(name = "orderPrice")
    val orderPrice: String,
    @param:Json(name = "quantity")
    val quantity: Int,
    @param:Json(name = "paymentStatus")
    val paymentStatus: Int,
) : Parcelable
