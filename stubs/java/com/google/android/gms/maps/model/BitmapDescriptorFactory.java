// Stand-in for the Google Maps SDK's marker images (see com.google.android.gms.maps.GoogleMap in the
// stand-ins): an image is kept by its resource id or bitmap, as nothing draws it.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    @NonNull public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(ObjectWrapper.wrap(resourceId)); }
    @NonNull public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) { return new BitmapDescriptor(ObjectWrapper.wrap(image)); }
    @NonNull public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(ObjectWrapper.wrap("default")); }
}
