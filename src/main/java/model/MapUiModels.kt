package model

import br.com.pelsavio.maps.entity.PinIcon
import com.google.android.gms.maps.model.LatLng

/** A point of the venue map as a marker shows it: its pin, where it is, and its id as the marker's title. */
data class PointUiModel(val iconType: PinIcon, val latLng: LatLng, val title: String)

/** An alert of the venue map (a closed path, works): where it is, what it says, and a link when it has one. */
data class PointAlertUiModel(val id: String, val latLng: LatLng, val name: String, val url: String?) {
    /** The names the alert's geofence and its video button read. */
    val requestId: String get() = id
    val location: LatLng get() = latLng
    val videoUrl: String? get() = url
}

/** What the point info sheet shows of a point. */
data class PointInfoUiModel(val name: String, val image: PinIcon, val address: String)
