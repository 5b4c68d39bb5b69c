/*
 * Returns the PinIcon whose name matches the id, ignoring case; for example, "point_alert" gives
 * POINT_ALERT.
 */
package app.maps

import br.com.pelsavio.maps.entity.PinIcon

object PinIconResolver {

    fun find(id: String): PinIcon {

        // An unknown or empty id also falls back to POINT_ALERT.
        return PinIcon.values().firstOrNull {
            it.name.equals(id, true)
        } ?: PinIcon.POINT_ALERT

    }
}
