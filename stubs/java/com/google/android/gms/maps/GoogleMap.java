// Stand-in for the Google Maps SDK's map (play-services-maps renders through Google Play services,
// which Robolectric does not have). A plain map that draws nothing: it keeps the markers, polylines
// and overlays the app adds, the camera it was moved to and the listeners it was given, and passes a
// tap to them as the SDK does. The app's code around the map (the points it adds, what a tap does)
// runs unchanged.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(@NonNull Marker marker); }
    public interface OnMapClickListener { void onMapClick(@NonNull LatLng point); }
    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();
        void onIndoorLevelActivated(@NonNull IndoorBuilding building);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private boolean myLocationEnabled, indoorEnabled = true, buildingsEnabled = true, trafficEnabled;

    GoogleMap() {}

    @NonNull public UiSettings getUiSettings() { return uiSettings; }

    @Nullable public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    @NonNull public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    @Nullable public GroundOverlay addGroundOverlay(@NonNull GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Moves the camera at once; the camera is then idle. */
    public void moveCamera(@NonNull CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    public void animateCamera(@NonNull CameraUpdate update) { moveCamera(update); }

    @NonNull public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) { onCameraIdleListener = listener; }
    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public void setOnMapClickListener(@Nullable OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnIndoorStateChangeListener(@Nullable OnIndoorStateChangeListener listener) {}

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isIndoorEnabled() { return indoorEnabled; }
    public boolean setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; return true; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    /** The markers on the map, in the order they were added. */
    @NonNull public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    /** The polylines on the map. */
    @NonNull public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }

    /** The ground overlays on the map. */
    @NonNull public List<GroundOverlay> getGroundOverlays() { return Collections.unmodifiableList(groundOverlays); }

    /**
     * A tap on [marker], as the user makes it: the marker click listener hears it first, and when it
     * does not consume the tap the camera moves to the marker. Returns whether the listener consumed it.
     */
    public boolean tap(@NonNull Marker marker) {
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return consumed;
    }

    /** A tap on the map away from any marker. */
    public void tap(@NonNull LatLng point) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }
}
