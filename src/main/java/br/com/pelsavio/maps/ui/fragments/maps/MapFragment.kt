/*
 * Shows the venue on a Google map inside a shopping-bag screen: it builds a MapView in code,
 * passes the fragment's lifecycle calls on to it, and draws markers, alert points, a route line
 * and a fixed image overlay once the map is ready. MapViewModel holds the state, and the fragment
 * observes its LiveData, turning points into markers, route steps into list rows and flags into
 * view visibility. The device location comes from fused location updates once fine-location
 * permission is granted. While route following is on, rotation-sensor readings turn the camera to
 * the device's heading. googleMap is set only in onMapReady, so every path that touches it either
 * runs from there or checks it first.
 */
package br.com.pelsavio.maps.ui.fragments.maps

import sytezo.SyteZoAdapter as RouteAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.core.ui.shoppingBag.BaseShoppingBagFragment
import br.com.pelsavio.maps.R
import br.com.pelsavio.maps.databinding.MapFragmentLayoutBinding
import br.com.pelsavio.maps.ui.MapViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import toastalert.ToastAlertType
import app.featureflags.ShowPointAlertFlag.INSTANCE as ShowPointAlertFlag
import app.featureflags.ShowPointFlag.INSTANCE as ShowPointFlag
import helper.ParcelListHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import alerts.Snackbars
import androidx.core.os.bundleOf
import br.com.pelsavio.maps.ui.fragments.PointInfo
import toastalert.ToastAlertAction
import model.PointAlertUiModel

/**
 * Used as both the requested and the fastest update interval, in milliseconds, so fixes come at
 * most once every 2 s.
 */
private const val LOCATION_INTERVAL = 2000L

class MapFragment : BaseShoppingBagFragment<MapFragmentLayoutBinding>(), OnMapReadyCallback,
  GoogleMap.OnCameraIdleListener, SensorEventListener, GoogleMap.OnMarkerClickListener,
  GoogleMap.OnIndoorStateChangeListener {

  internal val viewModel: MapViewModel by viewModel()

  /** Which of the venue's locations the map opens on (MapsActivity's MAP_LOCATION_INDEX extra). */
  var locationIndex = 0
  private val routeAdapter by lazy { RouteAdapter() }
  internal val navigationLegsAdapter get() = routeAdapter
  /**
   * Every marker added by the point observers is appended here, and nothing in this class removes
   * them.
   */
  private val items = arrayListOf<Any>()
  private val parcelListHelper = ParcelListHelper()
  override val binding: MapFragmentLayoutBinding by lazy {
    MapFragmentLayoutBinding.inflate(layoutInflater)
  }

  /**
   * Keeps only the newest fix of each batch. The camera button, route requests and heading-follow
   * mode all read the field it sets, and each checks that it is initialized first.
   */
  private val locationCallback = object : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
      result.lastLocation?.let { location ->
        myCurrentLocalization = LatLng(location.latitude, location.longitude)
      }
    }
  }

  /**
   * Registered as a field initializer because activity-result launchers must be registered before
   * the fragment is started. A grant only starts location updates.
   */
  private val locationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) startLocationUpdates()
    }

  /**
   * High-accuracy fixes every 2000 ms, no faster, and only after the device moves at least 2 m.
   */
  private val locationRequest: LocationRequest = LocationRequest.Builder(
    Priority.PRIORITY_HIGH_ACCURACY,
    LOCATION_INTERVAL
  ).setMinUpdateIntervalMillis(LOCATION_INTERVAL).setMinUpdateDistanceMeters(2f).build()

  private val mapControlsListener = GoogleMap.OnMapClickListener {
    viewModel.mapCardVisible.value = false
  }

  /**
   * Set only in onMapReady. startLocationUpdates and moveCamera read it without a check, so they
   * must run after that.
   */
  private lateinit var googleMap: GoogleMap
  private lateinit var mapView: MapView
  private lateinit var fusedLocationClient: FusedLocationProviderClient

  private var accelerometer: Sensor? = null
  private var magnetometer: Sensor? = null
  private var rotationSensor: Sensor? = null

  private lateinit var sensorManager: SensorManager

  internal lateinit var myCurrentLocalization: LatLng
  private var currentRoute: Polyline? = null

  /** The alert points' geofences. */
  internal val geofenceManager = GeofenceManager()

  /** An alert point the user came near: its message shows on the map. */
  internal val proximityAlertTriggered: (PointAlertUiModel) -> Unit = { alert ->
    showToastAlert(binding.root, alert.name, ToastAlertType.INFO)
  }


  override fun refreshBag() {
    val mapHeader = binding.mapHeader
    mapHeader.onBagIconClicked = { openShoppingBag() }
    mapHeader.setNotificationBadgeVisible(isBadgeEnabled())
    mapHeader.bagIconVisible = isShoppingBagEnabled()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    sensorManager =
      requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    // Sensors are registered here and again in onResume.
    registerSensors()

    val googleMapOptions = GoogleMapOptions()
      .mapId("MAP_ID_PLACEHOLDER")

    // The map view is built with the application context and added in code. onCreate must come
    // before getMapAsync, and the lifecycle overrides below pass onResume, onPause, onLowMemory
    // and onDestroy on to it.
    mapView = MapView(requireContext().applicationContext, googleMapOptions)

    val mapContainer = binding.mapContainer
    // Adding a view that already has a parent would throw.
    if (mapView.parent == null) {
      mapContainer.addView(mapView)
    }
    mapView.onCreate(savedInstanceState)
    mapView.getMapAsync(this)

    // Markers are added to googleMap, so the points are loaded in onMapReady, once it is set.
    // Each marker is also kept in items.
    viewModel.mapPoints.observe(viewLifecycleOwner) { points ->
      if (!::googleMap.isInitialized) return@observe
      points.forEach { options -> googleMap.addMarker(options)?.let(items::add) }
    }
    viewModel.alertPoints.observe(viewLifecycleOwner) { points ->
      if (!::googleMap.isInitialized) return@observe
      points.forEach { options -> googleMap.addMarker(options)?.let(items::add) }
    }
    viewModel.selectedPoint.observe(viewLifecycleOwner) { point ->
      viewModel.mapCardVisible.value = point != null
    }
    viewModel.routeSteps.observe(viewLifecycleOwner) { steps ->
      routeAdapter.items.apply { clear(); addAll(steps) }
      // The rows are replaced wholesale, so the whole list is redrawn.
      routeAdapter.notifyDataSetChanged()
    }
    viewModel.routePolyline.observe(viewLifecycleOwner) { options ->
      if (!::googleMap.isInitialized) return@observe
      // Only one route line stays on the map: the previous one is removed before the new options
      // are drawn.
      currentRoute?.remove()
      currentRoute = googleMap.addPolyline(options)
    }
    viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
      showToastAlert(binding.root, message, ToastAlertType.ERROR)
    }
    viewModel.routeInfoVisible.observe(viewLifecycleOwner) { visible ->
      binding.mapRouteInfo.root.isVisible = visible
    }
    viewModel.followMyLocation.observe(viewLifecycleOwner) { follow ->
      binding.mapBtnReturnMyLocation.isVisible = !follow
    }
    viewModel.mapCardVisible.observe(viewLifecycleOwner) { visible ->
      binding.mapCardSheet.isVisible = visible
    }
    viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
      binding.mapFabLocation.isEnabled = !loading
    }

    val behavior = BottomSheetBehavior.from(binding.mapCardSheet)
    // The sheet cannot be dragged away. Its visibility comes only from mapCardVisible.
    behavior.isHideable = false
    binding.mapFabLocation.setOnClickListener {
      // Toggles isBadgeEnabled, treating null as false. Together with loadingLiveData, this value
      // gates the heading-follow camera in onSensorChanged.
      viewModel.isBadgeEnabled.value = viewModel.isBadgeEnabled.value != true
    }
    binding.mapRouteInfo.mapRouteCloseRoute.setOnClickListener {
      currentRoute?.remove()
      behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    binding.mapRouteInfo.mapRouteConfirmRoute.setOnClickListener {
      // Setting loading disables the location button. When isBadgeEnabled is also true, it starts
      // heading-follow in onSensorChanged.
      viewModel.loadingLiveData.value = true
    }
    binding.mapBtnReturnMyLocation.setOnClickListener {
      withLocationPermission {
        if (::myCurrentLocalization.isInitialized) moveCamera(myCurrentLocalization, 17f)
      }
    }
    // A second getMapAsync call, which only attaches the tap listener that hides the card.
    mapView.getMapAsync { map -> map.setOnMapClickListener(mapControlsListener) }
    binding.mapHeader.onBackClicked = {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    with(binding.mapRouteInfo) {
      mapRouteRecyclerView.adapter = routeAdapter
      mapRouteRecyclerView.layoutManager = LinearLayoutManager(context)
    }
  }

  private fun registerSensors() {
    // Uses the rotation-vector sensor when one exists and stores it in accelerometer. Otherwise it
    // registers the accelerometer and magnetic-field sensors, stored in rotationSensor and
    // magnetometer. onSensorChanged acts only on rotation-vector events.
    if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
      rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
      magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

      sensorManager.registerListener(
        this,
        rotationSensor,
        SensorManager.SENSOR_DELAY_UI
      )

      sensorManager.registerListener(
        this,
        magnetometer,
        SensorManager.SENSOR_DELAY_UI
      )

    } else {
      accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
      sensorManager.registerListener(
        this,
        accelerometer,
        SensorManager.SENSOR_DELAY_UI
      )
    }
  }

  override fun onMapReady(map: GoogleMap) {
    // Assigned first because the observers and the helpers called below all check or read it.
    googleMap = map
    clearAndLoadPoints()
    // The ViewModel outlives the view, so a route it already holds is drawn again on the new map.
    viewModel.routePolyline.value?.let { currentRoute = googleMap.addPolyline(it) }
    withLocationPermission {
      startLocationUpdates()
    }

    googleMap.apply {
      setOnCameraIdleListener(this@MapFragment)
      setOnMarkerClickListener(this@MapFragment)
      setOnIndoorStateChangeListener(this@MapFragment)
      // The map's own location button, toolbar, indoor layers, buildings and traffic are turned
      // off, and only the compass is kept.
      uiSettings.isMyLocationButtonEnabled = false
      uiSettings.isMapToolbarEnabled = false
      uiSettings.isCompassEnabled = true
      uiSettings.isIndoorLevelPickerEnabled = false
      isIndoorEnabled = false
      isBuildingsEnabled = false
      isTrafficEnabled = false
    }


    val center = MapViewModel.getCenter()

    // The camera opens on the venue centre at zoom 17.
    moveCamera(center, 17f)

    // GroundOverlayOptions.position takes width and height in metres around a centred anchor, so
    // the image spans 658.25 m by 875.63 m around the venue centre.
    val overlayOptions = GroundOverlayOptions()
      .image(BitmapDescriptorFactory.fromResource(R.drawable.map_full))
      .position(MapViewModel.getCenter(), 658.25336f, 875.6341f)

    googleMap.addGroundOverlay(overlayOptions)
  }

  @SuppressLint("MissingPermission")
  private fun startLocationUpdates() {
    // Needs googleMap to be set. Every caller checks for the permission or obtains it first. The
    // callback runs on the main executor, so myCurrentLocalization is written on the same thread
    // that reads it.
    googleMap.isMyLocationEnabled = true

    fusedLocationClient =
      LocationServices.getFusedLocationProviderClient(requireContext().applicationContext)
    fusedLocationClient.requestLocationUpdates(
      locationRequest,
      requireContext().mainExecutor,
      locationCallback
    ).addOnFailureListener {
      it.printStackTrace()
    }
  }

  override fun onCameraIdle() {}

  /**
   * A point's marker opens the point's info; its route button asks for the walking route there, from
   * the user's location once known, else from the venue's centre. Other markers keep the map's own
   * behaviour.
   */
  override fun onMarkerClick(marker: Marker): Boolean {
    // A marker without a title returns false, so the map handles the click itself.
    val pointId = marker.title ?: return false
    PointInfo().apply {
      arguments = bundleOf("pointId" to pointId)
      onRouteClickCallback = {
        val origin = if (::myCurrentLocalization.isInitialized) myCurrentLocalization else MapViewModel.getCenter()
        viewModel.requestRoute(origin, marker.position, requireContext().applicationContext)
      }
    }.show(childFragmentManager, "PointInfo")
    // Returning true consumes the click, so the map's default info window and camera move do not
    // happen.
    return true
  }

  override fun onIndoorBuildingFocused() {}

  override fun onIndoorLevelActivated(building: IndoorBuilding) {}

  override fun onSensorChanged(event: SensorEvent) {
    if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
      // Heading-follow runs only while isBadgeEnabled and loadingLiveData are both true and a
      // location fix exists.
      if (viewModel.isBadgeEnabled.value == true && viewModel.loadingLiveData.value == true &&
        ::myCurrentLocalization.isInitialized
      ) {
        val rotationMatrix = FloatArray(9)
        val orientation = FloatArray(3)

        SensorManager.getRotationMatrixFromVector(
          rotationMatrix,
          event.values
        )
        SensorManager.getOrientation(rotationMatrix, orientation)

        val map = googleMap
        // orientation[0] is the azimuth in radians: π/2 becomes a 90° bearing, facing east. The
        // camera centres on the last fix at zoom 20 with no tilt.
        val cameraPosition = CameraPosition(
          myCurrentLocalization,
          20f,
          0f,
          Math.toDegrees(orientation[0].toDouble()).toFloat()
        )
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
      }
    }
  }

  override fun onAccuracyChanged(p0: Sensor?, p1: Int) {}

  override fun onResume() {
    super.onResume()
    mapView.onResume()
    registerSensors()
    // Restarts the updates that onPause removed. googleMap is checked because onResume can run
    // before onMapReady and startLocationUpdates uses the map.
    if (::googleMap.isInitialized && ContextCompat.checkSelfPermission(
        requireContext().applicationContext,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      startLocationUpdates()
    }
  }

  override fun onPause() {
    super.onPause()
    mapView.onPause()
    unregisterSensors()
    // The client is created only in startLocationUpdates, so it may not be set yet.
    if (::fusedLocationClient.isInitialized) {
      fusedLocationClient.removeLocationUpdates(locationCallback)
    }
  }


  override fun onLowMemory() {
    super.onLowMemory()
    mapView.onLowMemory()
  }

  override fun onDestroy() {
    super.onDestroy()
    mapView.onDestroy()
    unregisterSensors()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Leaves the ViewModel's card flag true for the next view of this fragment.
    viewModel.mapCardVisible.value = true
    unregisterSensors()
  }

  private fun unregisterSensors() {
    sensorManager.unregisterListener(this, rotationSensor)
    sensorManager.unregisterListener(this, magnetometer)
    sensorManager.unregisterListener(this, accelerometer)
  }

  /**
   * Runs action only when fine-location permission is already granted. Otherwise it launches the
   * permission request, and a grant then starts location updates through the launcher instead of
   * running action.
   */
  private fun withLocationPermission(action: () -> Unit) {
    if (ContextCompat.checkSelfPermission(
        requireContext().applicationContext,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    } else {
      action()
    }
  }

  private fun showToastAlert(
    layout: ConstraintLayout,
    message: String,
    type: ToastAlertType,
    action: ToastAlertAction? = null
  ) {
    // Every alert uses the long duration.
    Snackbars.make(layout, message, type, action, ToastAlertDuration.LONG).show()
  }

  private fun clearAndLoadPoints() {
    // Each point source is loaded only when its feature flag is on
    if (viewModel.mapPointsProvider.isEnabled(ShowPointFlag)) {
      // The application context is passed on, so the loaders hold no reference to this fragment's
      // activity.
      viewModel.loadPoints(requireContext().applicationContext)
    }

    if (viewModel.mapPointsProvider.isEnabled(ShowPointAlertFlag)) {
      viewModel.loadAlertPoints(requireContext().applicationContext)
    }
  }

  private fun moveCamera(latLng: LatLng, zoom: Float) {
    // Jumps the camera without animation.
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
  }

  companion object {
        const val DEFAULT_FLAGS = 0
    const val MAP_LOCATION_INDEX = "MAP_LOCATION_INDEX"
  }
}
