/*
 * Holds one order's summary as a Parcelable value, so Android can pass it inside a Bundle or
 * Intent.
 */
package br.com.pelsavio.features.entity.orders

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrdersModel(
    val orderMerchantNames: String,
    val orderDate: String,
    val orderQuantity: Int,
    val orderValue: String,
    val orderStatus: Int,
    val orderId: String,
    val orderFeatureDeepLink: String
) : Parcelable
{
    /** The model under the names orders.OrdersModelMapper fills it by. */
    constructor(
        merchantNames: String,
        date: String,
        quantity: Int,
        paymentStatus: Int,
        price: String,
        orderId: String,
        featureDeepLink: String
    ) : this(merchantNames, date, quantity, price, paymentStatus, orderId, featureDeepLink)
}
