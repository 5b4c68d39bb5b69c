/*
 * Pairs one event ticket with the amount chosen of it.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketSelection(
    val ticket: EventTicket,
    val amount: Int
) : Parcelable
