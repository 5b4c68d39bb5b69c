/*
 * Binds the full screen video layout, whose ConstraintLayout root holds one required WebView found
 * by id. The inflate overloads inflate the layout and call bind, which either builds the binding
 * or throws, naming the missing view.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
    /**
     * Non-null after bind returns, since bind throws before construction when the WebView is
     * absent.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFullScreenVideoBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ActivityFullScreenVideoBinding activityFullScreenVideoBinding;
        // The parent contributes layout params only. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        activityFullScreenVideoBinding = bind(root);
        return activityFullScreenVideoBinding;
    }

    @NonNull
    public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
        String missingId;
        // i holds the id being sought so the failure path can name it; with a single lookup it is
        // always web_view.
        int i = R.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
        if (webView != null) {
            // A root that is not a ConstraintLayout fails this cast, which is distinct from the
            // missing-view error.
            return new ActivityFullScreenVideoBinding((ConstraintLayout) rootView, webView);
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
