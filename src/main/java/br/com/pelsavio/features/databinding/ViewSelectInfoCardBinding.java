/*
 * Binds the select info card layout, exposing its ConstraintLayout root, a ListItemSelectable and
 * the tv_price TextView as final fields. inflate creates the tree from
 * R.layout.view_select_info_card and passes it to bind. bind looks up both children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.listitem.ListItemSelectable;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewSelectInfoCardBinding implements ViewBinding {
    @NonNull
    public final ListItemSelectable matarazzoSelectableInfoRadioButton;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ViewSelectInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectInfoCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here because attachToRoot is false;
        // attachToParent true is handled by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_select_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewSelectInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ListItemSelectable matarazzoSelectableInfoRadioButton, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.matarazzoSelectableInfoRadioButton = matarazzoSelectableInfoRadioButton;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ViewSelectInfoCardBinding bind(@NonNull View rootView) {
        // id is set to each view's ID before its lookup, so if tv_price is missing the error
        // message carries tv_price rather than the radio button's ID.
        int id = R.id.matarazzoSelectableInfoRadioButton;
        ListItemSelectable matarazzoSelectableInfoRadioButton = (ListItemSelectable) ViewBindings.findChildViewById(rootView, R.id.matarazzoSelectableInfoRadioButton);
        if (matarazzoSelectableInfoRadioButton != null) {
            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
            if (tvPrice != null) {
                // Reached only when both lookups succeed; the root must be a ConstraintLayout or
                // the cast throws.
                return new ViewSelectInfoCardBinding((ConstraintLayout) rootView, matarazzoSelectableInfoRadioButton, tvPrice);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
