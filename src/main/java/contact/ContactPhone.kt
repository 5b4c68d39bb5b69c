/*
 * Holds a phone number, split into country code, area code and number, as a UiState.
 */
package contact

class ContactPhone(
        val countryCode: String,
        val areaCode: String,
        val phoneNumber: String
) : UiState
