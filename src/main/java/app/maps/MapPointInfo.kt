/*
 * Holds the id, title, PinIcon image and description shown for a map point.
 */
package app.maps

import br.com.pelsavio.maps.entity.PinIcon

data class MapPointInfo(
    val id: String,
    val title: String,
    val image: PinIcon,
    val description: String
)
