/*
 * Holds one order's full details, including payment card, total, buyer and the list of detail
 * rows, as a Parcelable value.
 */
package br.com.pelsavio.features.entity.orders.detail

import android.os.Parcelable

import br.com.pelsavio.components.listitem.PaymentCardBrand

import kotlinx.parcelize.Parcelize

/**
 * The secondary constructor moves paymentCardBrand into cardBrand and renames the rest:
 * creditCardLast4Digits becomes cardNumber, orderInstallmentsCount becomes creditCardInstallments,
 * orderPriceInCents becomes total, and buyerName and buyerEmail become userName and userEmail.
 * total keeps whatever string the caller passed.
 */
@Parcelize
data class OrderDetailsModel(

    val orderId: String,
    val orderDate: String,
    val orderPaymentStatus: Int,
    val cardNumber: String?,
    val creditCardInstallments : String?,
    val cardBrand: PaymentCardBrand,
    val total: String,
    val orderDetailsItems: List<OrderDetailsItemView>,
    val userName: String,
    val userEmail: String
) : Parcelable
{
    /** The model under the names the order details' mapping (app.callbacks.CallbackDispatcher case 22) fills it by. */
    constructor(
        paymentCardBrand: PaymentCardBrand,
        orderId: String,
        orderDate: String,
        orderPaymentStatus: Int,
        creditCardLast4Digits: String?,
        orderPriceInCents: String,
        orderInstallmentsCount: String?,
        orderDetailItems: List<OrderDetailsItemView>,
        buyerName: String,
        buyerEmail: String
    ) : this(
        orderId, orderDate, orderPaymentStatus, creditCardLast4Digits, orderInstallmentsCount, paymentCardBrand,
        orderPriceInCents, orderDetailItems, buyerName, buyerEmail
    )
}
