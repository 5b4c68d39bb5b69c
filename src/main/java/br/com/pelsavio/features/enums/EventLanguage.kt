/*
 * Pairs each event language with a remote id string and a string resource for its label.
 */
package br.com.pelsavio.features.enums

import androidx.annotation.StringRes
import app.enums.EventLanguageResolver
import br.com.pelsavio.R

enum class EventLanguage(val id: String, @StringRes val description: Int) {
    ENGLISH("ENGLISH", R.string.ingles),
    PORTUGUESE("PORTUGUESE", R.string.portugues),
    SPANISH("SPANISH", R.string.spain),
    OV("OV", R.string.select_languages_event_selection_radio_language_OV_title),
    ;

    companion object {
        /**
         * Lookup is handed to EventLanguageResolver, and the result is nullable, so callers must
         * handle ids that match no language.
         */
        fun findById(id: String): EventLanguage? = EventLanguageResolver.findById(id)
    }
}
