/*
 * Parcelable flags for whether tickets, guided tours and purchase are currently available.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Availability(
    val ticketAvailable: Boolean,
    val guidedTourAvailable: Boolean,
    val buyEnabled: Boolean
) : Parcelable
