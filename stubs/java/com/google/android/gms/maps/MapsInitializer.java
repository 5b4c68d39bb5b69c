// Stand-in for the Google Maps SDK's initializer (see GoogleMap in this folder): there is no renderer
// to load, so initializing always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {}

    public static synchronized int initialize(@NonNull Context context) { return 0; }

    public static synchronized int initialize(@NonNull Context context, @Nullable Renderer preferredRenderer,
            @Nullable OnMapsSdkInitializedCallback callback) {
        if (callback != null) callback.onMapsSdkInitialized(preferredRenderer == null ? Renderer.LATEST : preferredRenderer);
        return 0;
    }
}
