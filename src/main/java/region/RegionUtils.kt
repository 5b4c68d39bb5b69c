/*
 * Turns country codes into locales drawn from libphonenumber's supported regions. Only regions
 * that have an ISO3 code are kept, and the list is sorted with PaymentMethodSortKeys(2).
 */
package region

import com.google.i18n.phonenumbers.PhoneNumberUtil
import sorting.PaymentMethodSortKeys
import java.util.Locale

object RegionUtils {
    val BRAZIL = Locale("", "BR")
    val USA_AND_CANADA = Locale("", "US")
    val SPAIN = Locale("", "ES")

    /**
     * Compares against the uppercase region code exactly, and rebuilds the supported list on every
     * call. "ES" returns the Spain locale, while "Spain", "es" or any unknown code returns BRAZIL.
     */
    fun getLocaleByCountry(countryName: String): Locale =
        getSupportedLocales().firstOrNull { it.country == countryName } ?: BRAZIL

    fun getSupportedLocales(): List<Locale> {
        val availableLocales = PhoneNumberUtil.getInstance().supportedRegions
            .map { countryCode ->
                Locale("", countryCode)
            }

        // Regions without an ISO3 country code are left out
        return availableLocales.filter {
            try {
                it.getISO3Country()
                true
            } catch (e: java.util.MissingResourceException) {
                false
            }
        }.sortedWith(PaymentMethodSortKeys(2))
    }
}
