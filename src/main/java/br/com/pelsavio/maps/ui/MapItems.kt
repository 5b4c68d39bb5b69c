package br.com.pelsavio.maps.ui

import br.com.pelsavio.maps.converter.RouteInfoConverter
import com.google.android.gms.maps.model.LatLng
import model.PointUiModel

/** One step of a walking route: what to do, how far, which way, and the path it follows. */
data class TurnInstruction(
    val instruction: String,
    val distance: String,
    val maneuver: RouteInfoConverter.Maneuver,
    val points: List<LatLng>,
)

/** A point of the map as the view model holds it. */
typealias MapPointItem = PointUiModel

/** An alert of the map as the view model holds it. */
typealias MapPointAlertItem = model.PointAlertUiModel

/** What the point sheet shows: the point's name and its description. */
data class MapPointInfoItem(val name: String, val address: String)
