/*
 * Parcelable entry that describes one event type with lines of text and its minimum and maximum
 * prices.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import br.com.pelsavio.features.enums.EventType
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventInformation(
    val type: EventType,
    val description: List<String>,
    val minimumPrice: Double,
    val maximumPrice: Double
): Parcelable
