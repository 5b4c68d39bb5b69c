/*
 * Pairs a dial code number with a locale and turns them into a display label of flag, country name
 * and dial code.
 */
package app.phoneinput

import java.util.Locale

public data class PhoneInputCountryCode(
    val ddi: Int,
    val locale: Locale
) {
    public fun getDialCode(): String {
        // For example, ddi 55 gives "+55".
        return "+$ddi"
    }

    public fun getDisplayLabel(): String {
        val isoCode = locale.country
        // Reads the two letters of the locale's country code; a code shorter than two characters
        // throws here.
        val firstChar = Character.codePointAt(isoCode, 0)
        val secondChar = Character.codePointAt(isoCode, 1)

        // Maps the two country letters to regional indicator symbols, forming the flag emoji
        val flagEmoji = String(Character.toChars(firstChar + 0x1F1A5)) + String(Character.toChars(secondChar + 0x1F1A5))

        return "$flagEmoji  ${locale.displayCountry} (${getDialCode()})"
    }

    override fun hashCode(): Int {
        return locale.hashCode() * 31 + ddi.hashCode()
    }

    override fun toString(): String {
        return "PhoneInputCountryCode(locale=$locale, ddi=$ddi)"
    }
}
