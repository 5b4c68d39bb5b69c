/*
 * Wraps the view_gradient_mask layout, whose ConstraintLayout root is the only bound view: inflate
 * builds it and bind wraps it without child lookups, so no missing-view error can occur.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGradientMaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout gradientMask;

    @NonNull
    private final ConstraintLayout rootView;

    private ViewGradientMaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gradientMask) {
        this.rootView = rootView;
        this.gradientMask = gradientMask;
    }

    @NonNull
    public static ViewGradientMaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes give no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGradientMaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gradient_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGradientMaskBinding bind(@NonNull View rootView) {
        // With no lookups, this null check is bind's only validation; a null root fails here with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // gradientMask and rootView get the same object; a root that is not a ConstraintLayout
        // throws ClassCastException.
        ConstraintLayout gradientMask = (ConstraintLayout) rootView;
        return new ViewGradientMaskBinding((ConstraintLayout) rootView, gradientMask);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
