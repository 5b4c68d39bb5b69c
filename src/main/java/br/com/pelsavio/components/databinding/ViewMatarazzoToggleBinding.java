/*
 * Binds the view_matarazzo_toggle layout. bind looks up the clBody ConstraintLayout and the tvText
 * TextView under the root, and reuses the root itself as clMatarazzoToogle. The lookups run in
 * order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoToggleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clMatarazzoToogle;

    @NonNull
    public final TextView tvText;

    private ViewMatarazzoToggleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBody,
            @NonNull ConstraintLayout clMatarazzoToogle,
            @NonNull TextView tvText
    ) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.clMatarazzoToogle = clMatarazzoToogle;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatarazzoToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatarazzoToggleBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes the call return the toggle root itself, which
        // bind needs, while parent still supplies layout params. Attaching is done by hand and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_matarazzo_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatarazzoToggleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.clBody;
            ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            // clMatarazzoToogle is the root itself, not a lookup, so it needs no null check and is
            // the same object getRoot() returns. Because this cast sits between the two lookups, a
            // root that is not a ConstraintLayout is only noticed after clBody has been found.
            ConstraintLayout clMatarazzoToogle = (ConstraintLayout) rootView;

            id = R.id.tvText;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ViewMatarazzoToggleBinding(
                    (ConstraintLayout) rootView,
                    clBody,
                    clMatarazzoToogle,
                    tvText
            );
        }
        // Example: if clBody exists but tvText does not, id is R.id.tvText at the break, and that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
