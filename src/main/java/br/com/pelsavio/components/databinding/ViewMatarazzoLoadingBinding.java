/*
 * Wraps the view_matarazzo_loading layout. inflate builds the view tree and hands it to bind,
 * which looks up the CircleView and the AppCompatImageView by id; the constructor then stores them
 * with the root in final fields. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root itself must be a
 * ConstraintLayout, or the cast fails. loadingRoot and getRoot() refer to the same root view.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.loading.CircleView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleView cvCircle;

    @NonNull
    public final AppCompatImageView ivProgress;

    @NonNull
    public final ConstraintLayout loadingRoot;

    private ViewMatarazzoLoadingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CircleView cvCircle,
            @NonNull AppCompatImageView ivProgress,
            @NonNull ConstraintLayout loadingRoot
    ) {
        this.rootView = rootView;
        this.cvCircle = cvCircle;
        this.ivProgress = ivProgress;
        this.loadingRoot = loadingRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatarazzoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatarazzoLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can build layout params for the root. attachToRoot
        // stays false because with true the inflater would return the parent instead of the layout
        // root, and bind needs the layout root. Attaching is then done by hand just below; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_matarazzo_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatarazzoLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cvCircle;
            CircleView cvCircle = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (cvCircle == null) {
                break missingId;
            }

            id = R.id.ivProgress;
            AppCompatImageView ivProgress = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // Nothing is looked up here: the root is reused as loadingRoot, so that field and
            // getRoot() point to the same object.
            ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

            return new ViewMatarazzoLoadingBinding(
                    (ConstraintLayout) rootView,
                    cvCircle,
                    ivProgress,
                    loadingRoot
            );
        }
        // Example: if cvCircle is found but ivProgress is not, id still holds R.id.ivProgress when
        // the block breaks, so the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
