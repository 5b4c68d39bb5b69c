/*
 * Returns the first EventLanguage whose id equals the argument, or null.
 */
package app.enums

import br.com.pelsavio.features.enums.EventLanguage

object EventLanguageResolver {
    fun findById(id: String): EventLanguage? {
        return EventLanguage.values().firstOrNull { it.id == id }
    }
}
