package br.com.pelsavio.maps.ui.fragments.maps

import com.google.android.gms.location.Geofence
import model.PointAlertUiModel

/**
 * The map's alert geofences: the alert points, one circular geofence for each, and what runs when
 * the user comes near one of them.
 */
class GeofenceManager {
    var pointsAlert: List<PointAlertUiModel> = emptyList()
    val geofences: MutableList<Geofence> = mutableListOf()
    var proximityAlertTriggered: ((PointAlertUiModel) -> Unit)? = null
}
