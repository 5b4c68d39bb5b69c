// Stand-in for a polyline of the Google Maps SDK's map (see com.google.android.gms.maps.GoogleMap in
// the stand-ins): its points, until it is removed.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> map;
    private final List<LatLng> points;

    public Polyline(@NonNull PolylineOptions options, @NonNull List<Polyline> map) {
        this.map = map;
        this.points = new ArrayList<>(options.getPoints());
    }

    @NonNull public List<LatLng> getPoints() { return points; }
    public void remove() { map.remove(this); }
}
