/*
 * Parcelable pair of image URLs for an event, one main and one cover.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventImage(
    val mainImageUrl: String,
    val coverImageUrl: String
) : Parcelable
