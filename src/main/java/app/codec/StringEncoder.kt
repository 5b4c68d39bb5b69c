package app.codec

import java.text.Normalizer
import java.util.Locale

/**
 * Turns free text (restaurant names, sections, screen names) into the form analytics parameters
 * use: lower case, accents dropped, blanks joined by "_", e.g. "Café Açaí Bar" gives
 * "cafe_acai_bar".
 */
object StringEncoder {
    @JvmStatic
    fun encode(value: String): String =
        Normalizer.normalize(value.trim(), Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .lowercase(Locale.ROOT)
            .replace(Regex("\\s+"), "_")
}
