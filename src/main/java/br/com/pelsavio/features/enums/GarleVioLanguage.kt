/*
 * Holds the app languages, keyed by locale tags such as "pt-BR", each with a label string
 * resource. The companion object is empty, which leaves room for extension functions.
 */
package br.com.pelsavio.features.enums

import androidx.annotation.StringRes
import br.com.pelsavio.R

enum class GarleVioLanguage(val id: String, @StringRes val description: Int) {
    ENGLISH("en-US", R.string.ingles),
    PORTUGUESE("pt-BR", R.string.portugues),
    SPANISH("es", R.string.spain),
    ;

    companion object
}
