/*
 * Parcelable summary of a placed event order, with the card ending, the installment plan, and the
 * subtotal, tax and total amounts.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventOrder(
    val orderId: String,
    val orderDate: String,
    val cardFinal: String,
    val installmentQuantity: Int,
    val installmentValue: Double,
    val subTotal: Double,
    val taxTotal: Double,
    val total: Double
) : Parcelable
