// Stand-in for the Google Maps SDK's camera move (see GoogleMap in this folder): how it changes the
// camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change { CameraPosition apply(CameraPosition current); }

    private final Change change;

    CameraUpdate(Change change) { this.change = change; }

    CameraPosition apply(CameraPosition current) { return change.apply(current); }
}
