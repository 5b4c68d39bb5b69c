/*
 * Holds a map alert point: its id, coordinates, title and an optional url.
 */
package app.maps

import com.google.android.gms.maps.model.LatLng

data class MapPointAlert(
    val id: String,
    val position: LatLng,
    val title: String,
    val url: String?
)
