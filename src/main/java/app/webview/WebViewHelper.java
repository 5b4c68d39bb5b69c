/*
 * Static pass-throughs to android.webkit WebView and TracingController calls, gathered in one
 * class so callers reach these platform APIs from a single place.
 */
package app.webview;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.webkit.ParcelListHelper;

public abstract class WebViewHelper {
    @NonNull
    public static TracingController getTracingController() {
        // TracingController.getInstance exists only from API 28, so callers must check the SDK
        // level first.
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        // Also an API 28 platform method.
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(@NonNull String str) {
        // The platform requires this before any WebView is created in the process and throws
        // IllegalStateException if called later.
        WebView.setDataDirectorySuffix(str);
    }

    public static void configureTracing(@NonNull TracingController tracingController, @NonNull ParcelListHelper parcelListHelper) {
        TracingConfig.Builder builder = new TracingConfig.Builder();
        throw null;
    }

    public static boolean stopTracing(@NonNull TracingController tracingController, OutputStream outputStream, @NonNull Executor executor) {
        // The platform returns false when tracing was not active, and discards the trace data when
        // outputStream is null.
        return tracingController.stop(outputStream, executor);
    }
}
