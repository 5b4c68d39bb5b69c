/*
 * Parcelable event record that bundles sessions, images, address, availability and priced
 * information entries, so a whole event can travel in one bundle.
 */
package br.com.pelsavio.features.entity

import android.os.Parcelable
import br.com.pelsavio.features.enums.EventLanguage
import kotlinx.parcelize.Parcelize

/**
 * Only eventDateTimeInMillis and placeDescription may be null, and referencePrice is a Double in
 * the currency named by priceCurrency.
 */
@Parcelize
data class Event(
    val type: String,
    val sessions: List<Session>,
    val image: EventImage,
    val name: String,
    val videoGuided: Boolean,
    val guidedTour: Boolean,
    val languages: List<EventLanguage>,
    val description: String,
    val eventDateTimeInMillis: Long?,
    val priceCurrency: String,
    val referencePrice: Double,
    val information: List<EventInformation>,
    val seatsInfo: String,
    val address: EventAddress,
    val availability: Availability,
    val placeDescription: String?
) : Parcelable
