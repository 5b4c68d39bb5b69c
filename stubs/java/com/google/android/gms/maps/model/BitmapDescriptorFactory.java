// Stand-in for the Google Maps SDK's marker images (see com.google.android.gms.maps.GoogleMap in the
// stand-ins): an image is kept by its resource id or bitmap, which the stand-in's map draws.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    private static final Map<BitmapDescriptor, Object> SOURCES = Collections.synchronizedMap(new WeakHashMap<>());

    @NonNull public static BitmapDescriptor fromResource(int resourceId) { return made(resourceId); }
    @NonNull public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) { return made(image); }
    @NonNull public static BitmapDescriptor defaultMarker() { return made("default"); }

    /** What the image was made from: a resource id, a bitmap, or "default" (not part of the SDK). */
    @Nullable public static Object sourceOf(@Nullable BitmapDescriptor image) { return image == null ? null : SOURCES.get(image); }

    private static BitmapDescriptor made(Object source) {
        BitmapDescriptor image = new BitmapDescriptor(ObjectWrapper.wrap(source));
        SOURCES.put(image, source);
        return image;
    }
}
