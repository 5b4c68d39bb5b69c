/*
 * Wraps a layout whose root is a ConstraintLayout that contains a required TextView. inflate
 * inflates the layout resource and passes the view to bind. bind casts the root, then looks up
 * valueText and throws if it cannot be found. The root is also exposed as badgeContainer.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes badgeContainer for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout badgeContainer;

    @NonNull
    public final TextView valueText;
    private ViewBadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout badgeContainer, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.badgeContainer = badgeContainer;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558734, parent, false);
        if (attachToParent) {
            parent.addView(root);
        } 
        return bind(root);
    }

    @NonNull
    public static ViewBadgeBinding bind(@NonNull View rootView) {
        // Unlike the single-view bindings, bind has no explicit null check; a view that is not a
        // ConstraintLayout throws ClassCastException before valueText is looked up.
        ConstraintLayout badgeContainer = (ConstraintLayout) rootView;

        int id = br.com.pelsavio.ui.R.id.valueText;
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        // valueText is the only required child, so a single check replaces a labelled block.
        if (valueText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message ends with the full resource name of valueText's id, as returned by
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewBadgeBinding(badgeContainer, badgeContainer, valueText);
    }
}
