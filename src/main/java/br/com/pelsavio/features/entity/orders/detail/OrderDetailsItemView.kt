/*
 * Models the two row kinds of an order's details list: a merchant name and an item line.
 */
package br.com.pelsavio.features.entity.orders.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over a row can cover MerchantName and OrderItemDetail exhaustively.
 */
sealed class OrderDetailsItemView : Parcelable{

    @Parcelize
    data class MerchantName(val name : String) : OrderDetailsItemView()
    @Parcelize
    data class OrderItemDetail(
        val orderType: Int,
        val orderItemName : String,
        val orderImageUrl : String,
        val orderItemDescription : String,
        val orderQuantity : Int,
        val orderPrice: String,
        val ticketType : String,
        val ticketQuantityAndType : String,
        val orderFreeStatus: OrderFreeStatus?
    ) : OrderDetailsItemView()

}
