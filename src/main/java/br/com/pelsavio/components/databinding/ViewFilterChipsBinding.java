/*
 * Binds the view_filter_chips layout: a ConstraintLayout root with a required ImageView and
 * TextView inside it. All three inflate overloads lead to bind. bind finds chip_icon and chip_text
 * under the root, throws a NullPointerException naming the first one absent, and otherwise builds
 * the binding; the root is stored both as filterChipsContainer and for getRoot.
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

public final class ViewFilterChipsBinding implements ViewBinding {
    @NonNull
    public final ImageView chipIcon;

    @NonNull
    public final TextView chipText;

    @NonNull
    public final ConstraintLayout filterChipsContainer;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Receives the same ConstraintLayout as both rootView and filterChipsContainer.
     */
    private ViewFilterChipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chipIcon,
                                   @NonNull TextView chipText, @NonNull ConstraintLayout filterChipsContainer) {
        this.rootView = rootView;
        this.chipIcon = chipIcon;
        this.chipText = chipText;
        this.filterChipsContainer = filterChipsContainer;
    }

    @NonNull
    public static ViewFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches the views to it, as the components do with themselves. */
    @NonNull
    public static ViewFilterChipsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ViewFilterChipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The two-argument overload arrives here with attachToParent true, so its parent must be
        // non-null for addView; inflation itself never attaches.
        View root = inflater.inflate(R.layout.view_filter_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterChipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // chip_icon is checked before chip_text, so with both absent the message names
            // chip_icon and chip_text is never looked up.
            id = R.id.chip_icon;
            ImageView chipIcon = ViewBindings.findChildViewById(rootView, id);
            if (chipIcon != null) {
                id = R.id.chip_text;
                TextView chipText = ViewBindings.findChildViewById(rootView, id);
                if (chipText != null) {
                    // The root is cast rather than found, and only after both children exist; a
                    // root of another class throws ClassCastException.
                    ConstraintLayout filterChipsContainer = (ConstraintLayout) rootView;
                    return new ViewFilterChipsBinding((ConstraintLayout) rootView, chipIcon, chipText,
                            filterChipsContainer);
                }
            }
            break missingId;
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
