package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * isFreeTicket must arrive as true or false; null or absence fails.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TicketDetails(
    @Json(name = "type")
    val type: String,
    @Json(name = "isFreeTicket")
    val isFreeTicket: Boolean
) : Parcelable
{
    /** The ticket's type and free flag under the names the order details' mapping reads them by. */
    val name: String get() = type
    val isFree: Boolean get() = isFreeTicket
}
