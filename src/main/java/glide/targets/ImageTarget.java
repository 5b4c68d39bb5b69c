/*
 * Contract for the destination of an image load, built on Glide's Request and SizeReadyCallback. A
 * target reports its size through callbacks, holds the current Request and receives start,
 * failure, ready and clear events. onResourceReady takes a plain Object, so implementations must
 * cast the result themselves.
 */
package glide.targets;

import app.requests.RequestLifecycleListener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageTarget extends RequestLifecycleListener {
    void getSize(SizeReadyCallback sizeCallback);

    Request getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback sizeCallback);

    void setRequest(Request request);
}
