/*
 * Holds the map screen's state as LiveData: loaders given this view model fill the raw points,
 * alerts and route fields, and the public values below derive markers, the route polyline and
 * flags from them. Several public names are getters over one backing field, so writing one changes
 * the others: routeInfoVisible and isRouteVisible return navigationLiveData, and routeCardVisible
 * and isMarkerInfoVisible return mapCardVisible. Loading and route requests run through launch on
 * the injected dispatcher. The companion gives a haversine distance and the center of a fixed
 * bounding box.
 */
package br.com.pelsavio.maps.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.data.response.ResultWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import map.MapPointAlertItemConverter
import map.RouteBusiness as MapPointItemConverter
import map.MapPointsDataSource
import map.MapPointsProvider
import map.DirectionsFetcher
import map.points.MapPointsAlertLoader
import map.points.MapPointsLoader
import model.PointAlertUiModel
import model.PointUiModel
import map.points.DirectionsFetcher as RouteRequest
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

    /**
     * Holds the points result; mapPoints reads only a Success value, so a failure or a null value
     * yields an empty marker list.
     */
    val turnInstructionsLiveData = MutableLiveData<ResultWrapper<List<PointUiModel>>>()
    /**
     * Holds the alerts result that alertPoints turns into markers, under the same Success-only
     * rule.
     */
    val routeLiveData = MutableLiveData<ResultWrapper<List<PointAlertUiModel>>>()
    /**
     * Holds the route steps; routeSteps exposes it unchanged and routePolyline is built from it.
     */
    val pointsLiveData = MutableLiveData<List<TurnInstruction>>()
    val pointAlertsLiveData = MutableLiveData<List<MapPointAlertItem>>()
    val selectedPointLiveData = MutableLiveData<MapPointItem?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean?>()
    val navigationLiveData = MutableLiveData<Boolean>()
    val recenterLiveData = MutableLiveData<Boolean>()
    val cameraLiveData = MutableLiveData<LatLng?>()
    val messageLiveData = MutableLiveData<String?>()

    /**
     * Gives these four flags false so observers get a value at once; setValue here needs the view
     * model to be built on the main thread.
     */
    init {
        loadingLiveData.value = false
        navigationLiveData.value = false
        recenterLiveData.value = false
        errorLiveData.value = false
    }

    // What the map screen reads, under its names: the markers of the points and alerts the loaders
    // publish, the route's steps and path, and the screen's own flags.
    val mapPoints: LiveData<List<MarkerOptions>> =
        turnInstructionsLiveData.map { (it as? ResultWrapper.Success)?.value.orEmpty().let(mapPointItemConverter::convert) }
    val alertPoints: LiveData<List<MarkerOptions>> =
        routeLiveData.map { (it as? ResultWrapper.Success)?.value.orEmpty().let(mapPointAlertItemConverter::convert) }
    val selectedPoint: LiveData<MapPointItem?> get() = selectedPointLiveData
    val routeSteps: LiveData<List<TurnInstruction>> get() = pointsLiveData
    /**
     * Joins every step's points in order into one line: steps with 3 and 2 points give a polyline
     * of 5 points, and an empty list gives an empty polyline.
     */
    val routePolyline: LiveData<PolylineOptions> = pointsLiveData.map { steps -> PolylineOptions().addAll(steps.flatMap { it.points }) }
    /**
     * Returns the mutable navigationLiveData itself, so the screen can write through it.
     */
    val routeInfoVisible: MutableLiveData<Boolean> get() = navigationLiveData
    val followMyLocation: LiveData<Boolean> get() = recenterLiveData
    val errorMessage = MutableLiveData<String>()
    val mapCardVisible = MutableLiveData<Boolean>()
    // What closing a route shows again or hides (DispatchClickListener 13).
    val routeCardVisible get() = mapCardVisible
    val syteZoVisible = MutableLiveData<Boolean>()
    val routeActionsVisible = MutableLiveData<Boolean>()
    val searchBarVisible = MutableLiveData<Boolean>()
    val categoriesVisible = MutableLiveData<Boolean>()
    val isBadgeEnabled = MutableLiveData<Boolean>()

    /* The states the point sheet's tour button sets: the sheet hides, the route and its button show. */
    val isMarkerInfoVisible get() = mapCardVisible
    val isRouteVisible get() = navigationLiveData
    val isRouteButtonVisible = MutableLiveData<Boolean>()
    val routeState = MutableLiveData<Any>()
    /**
     * Precondition: mapBusiness must be a MapPointsProvider, or reading this throws
     * ClassCastException.
     */
    val mapPointsProvider get() = (mapBusiness as MapPointsProvider).featureToggle

    /** Loads the venue's points from the map's asset. */
    fun loadPoints(context: Context) = launch(dispatcher) { with(MapPointsLoader(this@MapViewModel, context)) { load() } }

    /** Loads the venue's alerts from the map's asset. */
    fun loadAlertPoints(context: Context) = launch(dispatcher) { with(MapPointsAlertLoader(this@MapViewModel, context)) { load() } }

    /** Asks for the walking route from [origin] to [destination] and shows it; a failed request says so. */
    fun requestRoute(origin: LatLng, destination: LatLng, context: Context) = launch(dispatcher) {
        // The route becomes visible only once fetch returns without throwing; an exception puts
        // its message, or its text when there is no message, into errorMessage and leaves
        // navigationLiveData unchanged.
        try {
            RouteRequest(this@MapViewModel, origin, destination, context).fetch()
            navigationLiveData.value = true
        } catch (e: Exception) {
            errorMessage.value = e.message ?: e.toString()
        }
    }

    companion object {
        private val DEFAULT_BOUNDS = LatLngBounds(LatLng(-23.561702, -46.653919), LatLng(-23.558883, -46.651608))

        // Haversine distance in meters, using a mean earth radius of 6371 km
        fun distanceMeters(pointOfInterest: LatLng, myCurrentLocalization: LatLng): Double {
            // Worked case: two points 0.001° of latitude apart on one meridian give c ≈ 1.745e-5
            // rad, so about 111 m.
            val dLat = Math.toRadians(pointOfInterest.latitude - myCurrentLocalization.latitude)
            val dLon = Math.toRadians(pointOfInterest.longitude - myCurrentLocalization.longitude)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(myCurrentLocalization.latitude)) * cos(Math.toRadians(pointOfInterest.latitude)) * sin(dLon / 2) * sin(dLon / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return c * 6.371E6
        }

        /**
         * Averages the corners of DEFAULT_BOUNDS: (-23.561702 + -23.558883) / 2 = -23.5602925 and
         * (-46.653919 + -46.651608) / 2 = -46.6527635; a plain mean works because the box does not
         * cross the antimeridian.
         */
        fun getCenter(): LatLng {
            val latitude = (DEFAULT_BOUNDS.northeast.latitude + DEFAULT_BOUNDS.southwest.latitude) / 2
            val longitude = (DEFAULT_BOUNDS.northeast.longitude + DEFAULT_BOUNDS.southwest.longitude) / 2
            return LatLng(latitude, longitude)
        }
    }
}
