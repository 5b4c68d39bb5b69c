/*
 * Pairs a map pin's id and coordinates with the PinIcon used to draw it.
 */
package app.maps

import br.com.pelsavio.maps.entity.PinIcon
import com.google.android.gms.maps.model.LatLng

data class MapPoint(
    val id: String,
    val position: LatLng,
    val icon: PinIcon
)
