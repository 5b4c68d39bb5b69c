/*
 * Holds how an order was paid: card ending, installments, totals and status.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amounts are Doubles and status is kept as raw text.
 */
@Parcelize
data class TicketDetailsPaymentDetail(
    val cardFinal: String,
    val installments: Int,
    val totalPrice: Double,
    val status: String,
    val brandName: String,
    val installmentValue: Double
) : Parcelable
