package br.com.pelsavio.maps.ui

import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import converters.MapPointAlertItemConverter
import converters.MapPointItemConverter
import datasources.MapPointsDataSource
import map.DirectionsFetcher
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapViewModel(
    val dispatcher: AuthDispatcher,
    val mapPointItemConverter: MapPointItemConverter,
    val mapPointAlertItemConverter: MapPointAlertItemConverter,
    val mapBusiness: MapPointsDataSource,
    val routeBusiness: DirectionsFetcher
) : BaseViewModel() {

    val turnInstructionsLiveData = T_2<List<TurnInstruction>>()
    val routeLiveData = T_2<List<LatLng>>()
    val pointsLiveData = T_2<List<MapPointItem>>()
    val pointAlertsLiveData = T_2<List<MapPointAlertItem>>()
    val selectedPointLiveData = T_2<MapPointItem?>()
    val loadingLiveData = T_2<Boolean?>()
    val errorLiveData = T_2<Boolean?>()
    val navigationLiveData = T_2<Boolean>()
    val recenterLiveData = T_2<Boolean>()
    val cameraLiveData = T_2<LatLng?>()
    val messageLiveData = T_2<String?>()

    /**
     * Only these four holders get an initial k(false); the others get nothing here.
     */
    init {
        loadingLiveData.k(false)
        navigationLiveData.k(false)
        recenterLiveData.k(false)
        errorLiveData.k(false)
    }

    companion object {
        /**
         * Southwest corner first, then northeast; LatLngBounds rejects a southwest latitude above
         * the northeast one.
         */
        private val DEFAULT_BOUNDS = LatLngBounds(LatLng(-23.561702, -46.653919), LatLng(-23.558883, -46.651608))

        // Haversine distance in meters, using a mean earth radius of 6371 km
        fun distanceMeters(pointOfInterest: LatLng, myCurrentLocalization: LatLng): Double {
            val dLat = Math.toRadians(pointOfInterest.latitude - myCurrentLocalization.latitude)
            val dLon = Math.toRadians(pointOfInterest.longitude - myCurrentLocalization.longitude)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(myCurrentLocalization.latitude)) * cos(Math.toRadians(pointOfInterest.latitude)) * sin(dLon / 2) * sin(dLon / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return c * 6.371E6
        }

        /**
         * A plain average of the corners, giving (-23.5602925, -46.6527635); this holds because
         * the bounds do not cross the 180° meridian.
         */
        fun getCenter(): LatLng {
            val latitude = (DEFAULT_BOUNDS.northeast.latitude + DEFAULT_BOUNDS.southwest.latitude) / 2
            val longitude = (DEFAULT_BOUNDS.northeast.longitude + DEFAULT_BOUNDS.southwest.longitude) / 2
            return LatLng(latitude, longitude)
        }
    }
}
