/*
 * Returns the first EventType whose remoteId equals the argument, or null.
 */
package app.enums

import br.com.pelsavio.features.enums.EventType

object EventTypeResolver {
    fun findByRemoteId(remoteId: String): EventType? {
        return EventType.values().firstOrNull { it.remoteId == remoteId }
    }
}
