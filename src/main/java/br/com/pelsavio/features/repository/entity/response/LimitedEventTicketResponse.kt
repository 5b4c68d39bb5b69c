/*
 * Holds the purchase-limit figures for an event ticket as read from JSON by a Moshi generated
 * adapter, and is Parcelable so it can be passed between Android components. All six fields are
 * non-null, so a payload lacking any of them fails to parse.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LimitedEventTicketResponse(
    @param:Json(name = "maximumAllowed")
    val maximumAllowed: Int,
    @param:Json(name = "alreadyPurchased")
    val alreadyPurchased: Int,
    @param:Json(name = "availableForPurchase")
    val availableForPurchase: Int,
    @param:Json(name = "purchaseLimitReached")
    val purchaseLimitReached: Boolean,
    @param:Json(name = "purchaseLimitExceededMessage")
    val purchaseLimitExceededMessage: String,
    @param:Json(name = "limitedPurchase")
    val limitedPurchase: Boolean,
) : Parcelable
