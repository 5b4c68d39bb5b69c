/*
 * Holds an order's event details as text fields plus one boolean flag.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The date is kept as an unparsed string.
 */
@Parcelize
data class TicketDetailsEvent(
    val id: String,
    val name: String,
    val type: String,
    val date: String,
    val place: String,
    val address: String,
    val email: String,
    val videoGuided: Boolean
) : Parcelable
