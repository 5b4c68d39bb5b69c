/*
 * Holds one ticket's name, its price as text and a free flag, as a Parcelable value.
 */
package br.com.pelsavio.features.entity.shoppingbag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingBagTicketItemView(
    val name: String,
    val price: String,
    val isFree: Boolean
) : Parcelable
