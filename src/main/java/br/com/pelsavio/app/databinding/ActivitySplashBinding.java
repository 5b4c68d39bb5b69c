/*
 * Binds the activity_splash layout, whose ConstraintLayout root holds the single required child
 * tvAppVersion. inflate builds the tree, and bind looks the text view up by id. If the view is
 * absent, bind fails with a NullPointerException that names the id.
 */
package br.com.pelsavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAppVersion;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvAppVersion) {
        this.rootView = rootView;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, because attaching would make inflate return parent
        // instead of this layout's root. Passing attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Kept in a variable so the failure path can turn it into a resource name.
        int id = R.id.tv_app_version;
        AppCompatTextView tvAppVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_version);
        if (tvAppVersion != null) {
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, tvAppVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
