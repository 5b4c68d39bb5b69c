// Stand-in for Google Play services' camera source (play-services-vision drives the device camera,
// which Robolectric does not have): it opens no camera and so feeds its detector no frames; the
// detector still decodes frames handed to it (Detector.receiveFrame).
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Detector<?> detector;
    private boolean started;

    private CameraSource(Detector<?> detector) { this.detector = detector; }

    @NonNull public CameraSource start() { started = true; return this; }
    @NonNull public CameraSource start(@NonNull SurfaceHolder surfaceHolder) { started = true; return this; }
    public void stop() { started = false; }
    public void release() { stop(); detector.release(); }
    public int getCameraFacing() { return CAMERA_FACING_BACK; }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(@NonNull Context context, @NonNull Detector<?> detector) { this.detector = detector; }
        @NonNull public Builder setRequestedFps(float fps) { return this; }
        @NonNull public Builder setRequestedPreviewSize(int width, int height) { return this; }
        @NonNull public Builder setFacing(int facing) { return this; }
        @NonNull public Builder setAutoFocusEnabled(boolean enabled) { return this; }
        @NonNull public CameraSource build() { return new CameraSource(detector); }
    }
}
