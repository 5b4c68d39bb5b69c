/*
 * Binds the view_modal_dialog layout, whose root is a CardView rather than a ConstraintLayout, so
 * getRoot() returns a CardView. bind finds a TertiaryButton and two TextViews by id in order and
 * builds the binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id. inflate is the usual entry point and can add the root to a parent.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewModalDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TertiaryButton btModalDialogTertiaryButton;

    @NonNull
    public final TextView tvModalDialogDescription;

    @NonNull
    public final TextView tvModalDialogTitle;

    private ViewModalDialogBinding(
            @NonNull CardView rootView,
            @NonNull TertiaryButton btModalDialogTertiaryButton,
            @NonNull TextView tvModalDialogDescription,
            @NonNull TextView tvModalDialogTitle
    ) {
        this.rootView = rootView;
        this.btModalDialogTertiaryButton = btModalDialogTertiaryButton;
        this.tvModalDialogDescription = tvModalDialogDescription;
        this.tvModalDialogTitle = tvModalDialogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewModalDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is called with attachToRoot false so that it returns the card root; with
        // true it would return the parent, and bind would fail on the wrong tree. The parent still
        // provides layout params, and with attachToParent true it must be non-null.
        View root = inflater.inflate(R.layout.view_modal_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewModalDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btModalDialogTertiaryButton;
            // The cast to TertiaryButton throws ClassCastException if the view with this id has
            // another type.
            TertiaryButton btModalDialogTertiaryButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btModalDialogTertiaryButton == null) {
                break missingId;
            }

            id = R.id.tvModalDialogDescription;
            TextView tvModalDialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModalDialogDescription == null) {
                break missingId;
            }

            id = R.id.tvModalDialogTitle;
            TextView tvModalDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModalDialogTitle == null) {
                break missingId;
            }

            // The root is cast to CardView only here, after all the lookups, so a wrong root type
            // shows up only once every child has been found.
            return new ViewModalDialogBinding(
                    (CardView) rootView,
                    btModalDialogTertiaryButton,
                    tvModalDialogDescription,
                    tvModalDialogTitle
            );
        }
        // Example: with the description missing, the button lookup succeeds, id moves on to
        // R.id.tvModalDialogDescription and stays there at the break, so the title is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
