/*
 * Binds the view_matarazzo_radio_button layout, whose root is also exposed as
 * matarazzoRadioButton, to typed fields for its AppCompatRadioButton and TextView. Both inflate
 * overloads end in bind. bind casts the root first, then looks up the two children in order, and
 * throws a NullPointerException with the name of the first missing id.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoRadioButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout matarazzoRadioButton;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView radioButtonText;

    private ViewMatarazzoRadioButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout matarazzoRadioButton,
            @NonNull AppCompatRadioButton radioButton,
            @NonNull TextView radioButtonText
    ) {
        this.rootView = rootView;
        this.matarazzoRadioButton = matarazzoRadioButton;
        this.radioButton = radioButton;
        this.radioButtonText = radioButtonText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatarazzoRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatarazzoRadioButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the returned view is the layout root that bind expects,
        // not the parent. Passing parent still lets the root's layout params fit that container.
        // When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.view_matarazzo_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatarazzoRadioButtonBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup. A root that is not a ConstraintLayout therefore
        // fails with a ClassCastException rather than the missing-view error.
        ConstraintLayout matarazzoRadioButton = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.radioButton;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.radioButtonText;
            TextView radioButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (radioButtonText == null) {
                break missingId;
            }

            return new ViewMatarazzoRadioButtonBinding(
                    (ConstraintLayout) rootView,
                    matarazzoRadioButton,
                    radioButton,
                    radioButtonText
            );
        }
        // Example: a layout missing both children reports radioButton, because it is checked first
        // and id never advances past it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
