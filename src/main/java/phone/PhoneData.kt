/*
 * Phone number split into country code, area code and number, plus a locale.
 */
package phone

import java.util.Locale

data class PhoneData(
    val countryCode: String,
    val areaCode: String,
    val phoneNumber: String,
    val countryCodeLocale: Locale
)
