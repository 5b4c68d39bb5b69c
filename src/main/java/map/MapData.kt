package map

import app.maps.MapPoint
import app.maps.MapPointAlert
import app.maps.MapPointInfo
import app.maps.PinIconResolver
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import model.PointAlertUiModel
import model.PointInfoUiModel
import model.PointUiModel
import org.json.JSONObject

// The venue map's points, alerts and point info: read from the map's asset (matarazzo.json) by the
// loaders of map.points, and turned into what the map and the point sheet show.

/** The venue map's points and alerts (MapPointsProvider). */
interface MapPointsDataSource

/** The venue map's point info (MapPointInfoProvider). */
interface PointInfoDataSource

/** A point of the asset: {"id", "latitude", "longitude", "icon"}; an unknown icon shows the alert pin. */
class MapPointConverter {
    fun convert(json: JSONObject) = MapPoint(
        id = json.getString("id"),
        position = LatLng(json.getDouble("latitude"), json.getDouble("longitude")),
        icon = PinIconResolver.find(json.optString("icon")),
    )
}

/** An alert of the asset: {"id", "latitude", "longitude", "title", "url" (may be null)}. */
class MapPointAlertConverter {
    fun convert(json: JSONObject) = MapPointAlert(
        id = json.getString("id"),
        position = LatLng(json.getDouble("latitude"), json.getDouble("longitude")),
        title = json.getString("title"),
        url = if (json.isNull("url")) null else json.optString("url"),
    )
}

/** A point's info in the asset: {"id", "title", "image" (a pin), "description"}. */
class PointInfoMapper {
    fun convert(json: JSONObject) = MapPointInfo(
        id = json.getString("id"),
        title = json.getString("title"),
        image = PinIconResolver.find(json.optString("image")),
        description = json.getString("description"),
    )
}

/** The markers of the venue's points: each at its point, with its pin, titled with its id. */
class RouteBusiness {
    fun convert(points: List<PointUiModel>): List<MarkerOptions> = points.map {
        MarkerOptions().position(it.latLng).title(it.title).icon(BitmapDescriptorFactory.fromResource(it.iconType.resourceId))
    }
}

/** The markers of the venue's alerts: each at its place with the alert pin, saying what it says (no title, so a tap opens no point). */
class MapPointAlertItemConverter {
    fun convert(alerts: List<PointAlertUiModel>): List<MarkerOptions> = alerts.map {
        MarkerOptions().position(it.latLng).snippet(it.name)
            .icon(BitmapDescriptorFactory.fromResource(br.com.pelsavio.maps.entity.PinIcon.POINT_ALERT.resourceId))
    }
}

/** What the point sheet shows of a loaded point: its name and description; null when none was found. */
class MapPointInfoItemConverter {
    fun convert(infos: List<PointInfoUiModel>): br.com.pelsavio.maps.ui.MapPointInfoItem? =
        infos.firstOrNull()?.let { br.com.pelsavio.maps.ui.MapPointInfoItem(it.name, it.address) }
}
