// Stand-in for the Google Maps SDK's initialization callback (see GoogleMap and MapsInitializer in this folder).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer);
}
