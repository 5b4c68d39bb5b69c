/*
 * Exercises the map screen's view models against the backend rule. MapViewModel is built from real
 * providers, converters and a directions fetcher. Its feature toggle answers true to every flag
 * and an empty string to every text key. Each test starts a load and then awaits the LiveData it
 * fills, through an extension that attaches an empty observer and polls until a value is non-null.
 * The checks cover the ordered markers and the single alert, a point's info and an unknown id, and
 * a walking route's steps, path ends and panel visibility.
 */
package br.com.pelsavio.maps.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.prefs.PreferenceStore
import br.com.pelsavio.maps.converter.RouteInfoConverter
import com.google.android.gms.maps.model.LatLng
import features.FeatureToggle
import kotlinx.coroutines.Dispatchers
import map.DirectionsFetcher
import map.MapPointAlertConverter
import map.MapPointAlertItemConverter
import map.MapPointConverter
import map.MapPointInfoItemConverter
import map.MapPointInfoProvider
import map.MapPointsProvider
import map.PointInfoMapper
import map.RouteBusiness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.waitFor

/** The venue map's points, a point's info and the walking route to it, as the map screen's view models load them. */
@RunWith(RobolectricTestRunner::class)
class VenueMapViewModelsTest {
    @get:Rule
    val backend = BackendRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every boolean key reads true, so any toggled branch in the providers is taken.
     */
    private val toggles = object : FeatureToggle {
        override fun getBoolean(key: RemoteConfigKey<Boolean>) = true
        override fun getString(key: RemoteConfigKey<String>) = ""
    }
    /**
     * Lazy, so the view model is built on first use inside a test body, after the rule has run,
     * and not when the test instance is constructed.
     */
    private val mapViewModel by lazy {
        MapViewModel(
            Dispatchers.Main, RouteBusiness(), MapPointAlertItemConverter(),
            MapPointsProvider(MapPointConverter(), MapPointAlertConverter(), toggles),
            DirectionsFetcher(RouteInfoConverter(), LanguageManager(PreferenceStore(context.getSharedPreferences("t", 0)), toggles)),
        )
    }

    /**
     * An active observer makes derived LiveData compute its value. The method returns the first
     * non-null value it sees, so a value already set is returned at once and is not waited past.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        waitFor { value != null }
        return value!!
    }

    @Test
    fun thePointsAndAlertsBecomeMarkers() {
        mapViewModel.loadPoints(context)
        mapViewModel.loadAlertPoints(context)
        val points = mapViewModel.mapPoints.await()
        // Markers keep the backend's order, and the first one's position is checked exactly.
        assertEquals(listOf("matarazzo", "taraz", "aya", "park", "chapel"), points.map { it.title })
        assertEquals(LatLng(-23.56023, -46.65265), points[0].position)
        val alert = mapViewModel.alertPoints.await().single()
        // An alert marker has no title; its text is in the snippet.
        assertNull(alert.title)
        assertEquals("Garden path closed for works", alert.snippet)
    }

    @Test
    fun aPointsInfoIsItsNameAndDescriptionAndAnUnknownPointHasNone() {
        val info = PointInfoViewModel(Dispatchers.Main, MapPointInfoProvider(PointInfoMapper(), toggles), MapPointInfoItemConverter())
        info.loadPointInfo(context, "chapel")
        assertEquals(MapPointInfoItem("Chapel", "The restored chapel, open for visits."), info.pointInfoLiveData.await())
        info.loadPointInfo(context, "nowhere")
        // A null value is the expected outcome here, so await cannot be used. Idling runs the work
        // posted by the second load before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(info.pointInfoLiveData.value)
    }

    @Test
    fun theWalkingRouteToAPointIsItsStepsAndPath() {
        // The route starts at the map's center, so the path's first latitude must match the center
        // within 1e-5 degrees.
        val origin = MapViewModel.getCenter()
        val chapel = LatLng(-23.55942, -46.65298)
        mapViewModel.requestRoute(origin, chapel, context)
        val steps = mapViewModel.routeSteps.await()
        assertEquals(listOf("Head north", "Turn left toward your destination"), steps.map { it.instruction })
        assertEquals(listOf(RouteInfoConverter.Maneuver.IC_STRAIGHT, RouteInfoConverter.Maneuver.IC_TURN_LEFT), steps.map { it.maneuver })
        // The distance arrives already formatted as text with its unit.
        assertEquals("97 m", steps[0].distance)
        val path = mapViewModel.routePolyline.await().points
        assertEquals(origin.latitude, path.first().latitude, 1e-5)
        assertEquals(chapel.longitude, path.last().longitude, 1e-5)
        // This is read directly, without waiting, after both the steps and the path have arrived.
        assertEquals(true, mapViewModel.routeInfoVisible.value)
    }
}
