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
