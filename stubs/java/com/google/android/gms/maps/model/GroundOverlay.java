// Stand-in for an image laid on the Google Maps SDK's map (see com.google.android.gms.maps.GoogleMap
// in the stand-ins): where it lies and its image.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GroundOverlay {
    private final GroundOverlayOptions options;

    public GroundOverlay(@NonNull GroundOverlayOptions options) { this.options = options; }

    @Nullable public LatLng getPosition() { return options.getLocation(); }
    public float getWidth() { return options.getWidth(); }
    public float getHeight() { return options.getHeight(); }
    @Nullable public BitmapDescriptor getImage() { return options.getImage(); }
    public void remove() {}
}
