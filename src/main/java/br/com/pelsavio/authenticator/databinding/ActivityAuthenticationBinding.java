/*
 * Wraps the inflated authentication activity layout and hands back its root as a ConstraintLayout;
 * no child views are looked up. Both inflate overloads end in bind, the only place an instance is
 * built.
 */
package br.com.pelsavio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.authenticator.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAuthenticationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ActivityAuthenticationBinding activityAuthenticationBinding;
        // The parent only supplies layout params here. The view is added below, so attachToParent
        // true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        activityAuthenticationBinding = bind(root);
        return activityAuthenticationBinding;
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ActivityAuthenticationBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
