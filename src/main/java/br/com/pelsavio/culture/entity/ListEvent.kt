/*
 * Parcelable page of events of one type, with the total page count.
 */
package br.com.pelsavio.culture.entity

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class ListEvent(
    val totalPage: Int,
    val type: String,
    val events: List<Event>
) : Parcelable
