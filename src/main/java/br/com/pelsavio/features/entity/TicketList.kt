/*
 * Splits summary tickets into an active list and a history list, both parcelable.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketList(
    val activeList: List<SummaryTicket>,
    val historyList: List<SummaryTicket>
) : Parcelable
