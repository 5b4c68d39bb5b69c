/*
 * The layout is a single LinearLayout, exposed both as the root and as
 * llAccordionCustomViewContainer; both fields hold the same object. inflate inflates the layout
 * resource and passes the result to bind, which null-checks it and casts it.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class VhCustomAccordionCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Aliases rootView, so views added to this container are children of the root.
     */
    @NonNull
    public final LinearLayout llAccordionCustomViewContainer;
    private VhCustomAccordionCustomViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAccordionCustomViewContainer) {
        this.rootView = rootView;
        this.llAccordionCustomViewContainer = llAccordionCustomViewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhCustomAccordionCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCustomAccordionCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558713, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the inflate call above never attaches, so
            // adding the view here attaches it exactly once.
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static VhCustomAccordionCustomViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        LinearLayout llAccordionCustomViewContainer = (LinearLayout) rootView;

        return new VhCustomAccordionCustomViewBinding((LinearLayout) rootView, llAccordionCustomViewContainer);
    }
}
