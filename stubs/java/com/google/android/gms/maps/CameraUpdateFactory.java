// Stand-in for the Google Maps SDK's camera moves (see GoogleMap in this folder).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Unlike the SDK, which throws until Maps is initialized, these camera moves can be built at any
 * time.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    @NonNull public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        return new CameraUpdate(c -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    @NonNull public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        return new CameraUpdate(c -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    @NonNull public static CameraUpdate newCameraPosition(@NonNull CameraPosition position) {
        return new CameraUpdate(c -> position);
    }

    @NonNull public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(c -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }
}
