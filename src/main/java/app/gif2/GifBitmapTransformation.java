/*
 * Applies a bitmap Transformation to an animated GIF by transforming its first frame. The first
 * frame is wrapped as a pooled bitmap resource and run through the wrapped transformation. The
 * result, together with the transformation, is then stored in the GIF's frame loader. The GIF
 * resource itself is returned unchanged. Equality, hash and disk cache key all come from the
 * wrapped transformation alone.
 */
package app.gif2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.D_2;

import common.NavigationUtils;

import glide.load.Transformation;
import glide.pool.BitmapPool;

import java.security.MessageDigest;

public final class GifBitmapTransformation implements Transformation {
    public final Transformation wrapped;

    public GifBitmapTransformation(Transformation transformation) {
        // A null transformation is rejected here, so every later call can use wrapped without a
        // null check.
        NavigationUtils.checkNotNull(transformation, "Argument must not be null");
        this.wrapped = transformation;
    }

    @Override
    public final D_2 transform(com.bumptech.glide.g_2 context, D_2 resource, int width, int height) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        // The bitmap wrapper draws on the app-wide bitmap pool taken from the Glide instance for
        // this context.
        BitmapPool bitmapPool = com.bumptech.glide.b_2.b(context).d;
        com.bumptech.glide.load.resource.bitmap.d_2 bitmapResource = new com.bumptech.glide.load.resource.bitmap.d_2(gifDrawable.constantState.state.firstFrame, bitmapPool);
        D_2 transformed = this.wrapped.transform(context, bitmapResource, width, height);
        // Release the wrapper if the transformation produced a different resource.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.b();
        }
        GifFrameLoader gifFrameLoader = gifDrawable.constantState.state;
        Bitmap bitmap = (Bitmap) transformed.get();
        // Hands the transformed first frame and the transformation to the shared loader state,
        // which is where the visible change lives.
        gifFrameLoader.setFrameTransformation(this.wrapped, bitmap);
        // The same resource comes back, because the change is held in the frame loader rather than
        // in a new drawable.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GifBitmapTransformation) {
            // Two wrappers are equal only when their wrapped transformations are equal, matching
            // hashCode so cache lookups agree.
            return this.wrapped.equals(((GifBitmapTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
