/*
 * Carries one reservation's date, guest count, optional contact and phone fields, and a flag
 * marking the data complete.
 */
package app.booking

import java.util.Locale

data class BookingData(
    val date: Long,
    val guest: Int,
    val userName: String?,
    val userEmail: String?,
    val countryCodeLocale: Locale?,
    val phoneCountryCode: String?,
    val phoneAreaCode: String?,
    val phoneNumber: String?,
    val bookingNotes: String?,
    val reservationDataIsComplete: Boolean
)
