/*
 * Wraps the loading dialog layout, exposing only its ConstraintLayout root and no child views.
 * Both inflate overloads inflate the layout and pass the root to bind, which builds the instance.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DialogLoadingBinding dialogLoadingBinding;
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        dialogLoadingBinding = bind(root);
        return dialogLoadingBinding;
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // A null rootView ends in a NullPointerException with message rootView. A root that is not
        // a ConstraintLayout fails the cast instead.
        if (rootView != null) {
            return new DialogLoadingBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
