/*
 * Holds one shopping bag row as a Parcelable value that can be passed through Android bundles.
 * Most fields are nullable, and isExpired is the only var, so it alone can change after
 * construction.
 */
package br.com.pelsavio.features.entity.shoppingbag

import android.os.Parcelable
import br.com.pelsavio.features.repository.entity.response.EventDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingBagItemView(
    val type: ShoppingBagItemType,
    val idList: List<String>?,
    val title: String?,
    val image: String?,
    val date: String?,
    val location: String?,
    val quantity: Int?,
    val tickets: List<ShoppingBagTicketItemView>?,
    val expirationTimeInMillis: Long?,
    var isExpired: Boolean,
    val eventDetails: EventDetail?
): Parcelable
