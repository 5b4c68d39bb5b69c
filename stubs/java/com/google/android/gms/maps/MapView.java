// Stand-in for the Google Maps SDK's map view (see GoogleMap in this folder): a view whose map is
// ready as soon as the view is created, hands it to every getMapAsync caller, and draws it plainly.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private boolean created;

    public MapView(@NonNull Context context) { super(context); drawn(); }
    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); drawn(); }
    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); drawn(); }
    public MapView(@NonNull Context context, @Nullable GoogleMapOptions options) { super(context); drawn(); }

    private void drawn() {
        setWillNotDraw(false);
        map.onChange = this::postInvalidate;
    }

    @Override protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas, getWidth(), getHeight(), getResources());
    }

    /** The map comes on the main thread, after onCreate, as the SDK delivers it. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> { if (created) callback.onMapReady(map); });
    }

    public void onCreate(@Nullable Bundle savedInstanceState) { created = true; }
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onLowMemory() {}
    public void onDestroy() { created = false; }
    public void onSaveInstanceState(@NonNull Bundle outState) {}
}
