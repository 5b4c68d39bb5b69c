/*
 * Holds one order's identifiers, dates, event, payment, tickets and status.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the parceling code, so each field type must be parcelable.
 */
@Parcelize
data class TicketDetails(
    val mtzOrderId: String,
    val orderId: String,
    val orderDate: String,
    val mtzOrderDate: String?,
    val event: TicketDetailsEvent,
    val paymentDetail: TicketDetailsPaymentDetail,
    val tickets: List<Ticket>,
    val ticketStatus: TicketStatus
) : Parcelable
