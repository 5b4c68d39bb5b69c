/*
 * Parcelable wrapper for one event with its total size and page count.
 */
package br.com.pelsavio.culture.entity

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class PaginatedEvent(val totalSize: Int, val totalPage: Int, val event: Event) : Parcelable
