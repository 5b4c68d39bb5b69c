/*
 * Binds the view_order_tracking_current_error layout to five typed children: three ImageViews
 * named topLine, dot and bottomLine, and two TextViews named title and description. bind looks
 * them up by id in the order bottomLine, description, dot, title, topLine. It stops at the first
 * missing one and reports its resource name in a NullPointerException. When all five are found, it
 * returns a binding whose root is the ConstraintLayout it was given. inflate builds the tree and
 * passes it to bind.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewOrderTrackingCurrentErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomLine;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topLine;

    private ViewOrderTrackingCurrentErrorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomLine,
            @NonNull TextView description,
            @NonNull ImageView dot,
            @NonNull TextView title,
            @NonNull ImageView topLine
    ) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.description = description;
        this.dot = dot;
        this.title = title;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderTrackingCurrentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOrderTrackingCurrentErrorBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns this layout's root and not the parent,
        // which is what bind searches. The parent still supplies layout params, and attaching is
        // done separately with a non-null parent.
        View root = inflater.inflate(R.layout.view_order_tracking_current_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderTrackingCurrentErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bottomLine;
            ImageView bottomLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // Generic ids such as description and title are looked up only under this root, so the
            // same ids used elsewhere in the window do not interfere.
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.dot;
            ImageView dot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topLine;
            ImageView topLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewOrderTrackingCurrentErrorBinding(
                    (ConstraintLayout) rootView,
                    bottomLine,
                    description,
                    dot,
                    title,
                    topLine
            );
        }
        // Example: with dot and topLine both missing, the break happens at the dot lookup, so the
        // message names dot, and title and topLine are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
