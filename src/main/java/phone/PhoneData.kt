package phone

import java.util.Locale

/**
 * The three number parts stay separate strings; nothing here checks their format.
 */
data class PhoneData(
    val countryCodeLocale: Locale,
    val countryCode: String,
    val areaCode: String,
    val phoneNumber: String
)
