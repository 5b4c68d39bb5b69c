package androidx.camera.core

import java.text.Normalizer
import java.util.Locale

/** Statics the analytics events of several screens share. */
object c_2 {

    /**
     * The slug analytics logs for a name: accents dropped, lower case, and each run of other
     * characters turned into one "_", e.g. "Café São Paulo!" gives "cafe_sao_paulo".
     */
    @JvmStatic
    fun i(name: String): String =
        Normalizer.normalize(name, Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9]+"), "_")
            .trim('_')
}
