/*
 * Receives one decoded GIF frame from Glide and schedules its delivery. When the resource is ready
 * it keeps the bitmap and posts a what=1 message carrying itself to the handler at targetTime. The
 * requested size is Integer.MIN_VALUE in both directions, Glide's original-size value. Lifecycle
 * callbacks do nothing, and clearing drops the bitmap reference.
 */
package app.gif2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import glide.targets.ImageTarget;
import glide.targets.SizeCallback;
import glide.util.ListSnapshots;

public final class GifFrameTarget implements ImageTarget {
    /**
     * frameIndex and targetTime are fixed at construction; targetTime is passed to
     * sendMessageAtTime, so it is on the handler's uptime clock.
     */
    public final int frameIndex;
    public final Handler handler;
    public final int height;
    public Bitmap resource;
    public com.bumptech.glide.request.c_2 request;
    public final long targetTime;
    public final int width;

    public GifFrameTarget(Handler handler, int frameIndex, long targetTime) {
        // The check runs on constants and passes, because Integer.MIN_VALUE is the accepted
        // original-size value.
        if (!ListSnapshots.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
        this.handler = handler;
        this.frameIndex = frameIndex;
        this.targetTime = targetTime;
    }

    @Override
    public final com.bumptech.glide.request.c_2 getRequest() {
        return this.request;
    }

    /**
     * Reports the original-size values, so the frame loads at its own dimensions.
     */
    @Override
    public final void getSize(SizeCallback sizeCallback) {
        ((com.bumptech.glide.request.h_2) sizeCallback).n(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Drops the bitmap so a cleared load leaves nothing referenced here.
        this.resource = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The bitmap must be stored before posting, because the receiver gets this target as the
        // message object and reads resource from it.
        this.resource = (Bitmap) obj;
        Message obtainMessage = this.handler.obtainMessage(1, this);
        Handler frameHandler = this.handler;
        // Delivery waits until targetTime, which spaces frames by their delays rather than by
        // decode speed.
        frameHandler.sendMessageAtTime(obtainMessage, this.targetTime);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(SizeCallback sizeCallback) {
    }

    /**
     * The request is held only so getRequest can return it to Glide.
     */
    @Override
    public final void setRequest(com.bumptech.glide.request.c_2 request) {
        this.request = request;
    }
}
