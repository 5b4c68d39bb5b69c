// Stand-in for the Google Maps SDK's map (play-services-maps renders through Google Play services,
// which Robolectric does not have). A plain map: it keeps the markers, polylines and overlays the app
// adds, the camera it was moved to and the listeners it was given, and passes a tap to them as the SDK
// does; its view draws the overlays' images, the polylines and each marker as a dot, no tiles. The
// app's code around the map (the points it adds, what a tap does) runs unchanged.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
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

    /** Told when what the map shows changes, so its view draws again. */
    Runnable onChange;

    GoogleMap() {}

    private void changed() { if (onChange != null) onChange.run(); }

    @NonNull public UiSettings getUiSettings() { return uiSettings; }

    @Nullable public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        changed();
        return marker;
    }

    @NonNull public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    @Nullable public GroundOverlay addGroundOverlay(@NonNull GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        changed();
        return overlay;
    }

    /** Moves the camera at once; the camera is then idle. */
    public void moveCamera(@NonNull CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        changed();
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

    /**
     * Draws the map on a [width] x [height] view: Web Mercator around the camera's target at its zoom
     * (256 dp tiles); overlays' images, polylines, then markers as dots.
     */
    void draw(@NonNull Canvas canvas, int width, int height, @NonNull Resources resources) {
        float density = resources.getDisplayMetrics().density;
        double scale = 256 * Math.pow(2, cameraPosition.zoom) * density / 360;
        LatLng target = cameraPosition.target;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (GroundOverlay overlay : groundOverlays) {
            Object source = BitmapDescriptorFactory.sourceOf(overlay.getImage());
            Bitmap image = source instanceof Integer ? BitmapFactory.decodeResource(resources, (Integer) source)
                : source instanceof Bitmap ? (Bitmap) source : null;
            LatLng at = overlay.getPosition();
            if (image == null || at == null) continue;
            double dLng = overlay.getWidth() / (111320 * Math.cos(Math.toRadians(at.latitude))) / 2;
            double dLat = overlay.getHeight() / 110574.0 / 2;
            PointF from = point(new LatLng(at.latitude + dLat, at.longitude - dLng), target, scale, width, height);
            PointF to = point(new LatLng(at.latitude - dLat, at.longitude + dLng), target, scale, width, height);
            canvas.drawBitmap(image, null, new RectF(from.x, from.y, to.x, to.y), paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        paint.setColor(0xFF1E88E5);
        for (Polyline polyline : polylines) {
            Path path = new Path();
            for (LatLng each : polyline.getPoints()) {
                PointF p = point(each, target, scale, width, height);
                if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            if (!marker.isVisible()) continue;
            PointF p = point(marker.getPosition(), target, scale, width, height);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 8 * density, paint);
            paint.setColor(marker.getTitle() == null ? 0xFFFB8C00 : 0xFFE53935);
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
    }

    private static PointF point(LatLng at, LatLng target, double scale, int width, int height) {
        return new PointF(
            (float) (width / 2.0 + (at.longitude - target.longitude) * scale),
            (float) (height / 2.0 + (mercator(target.latitude) - mercator(at.latitude)) * scale));
    }

    private static double mercator(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }
}
