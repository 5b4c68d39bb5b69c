/*
 * Holds typed references to the six child views of the view_matarazzo_selectable_item_list layout:
 * a border View, two ImageViews, an AppCompatRadioButton and two TextViews. Callers get an
 * instance through inflate, which builds the tree and can add it to a parent, or through bind on
 * an existing tree. bind resolves every child by id in a fixed order. It either returns a binding
 * with every child field set or throws. getRoot() returns the view that bind was given, cast to
 * ConstraintLayout.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoSelectableItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View matarazzoSelectableInfoBorder;

    @NonNull
    public final ImageView matarazzoSelectableInfoIcon;

    @NonNull
    public final ImageView matarazzoSelectableInfoIconConfirmation;

    @NonNull
    public final AppCompatRadioButton matarazzoSelectableInfoRadioButton;

    @NonNull
    public final TextView matarazzoSelectableInfoTextDescription;

    @NonNull
    public final TextView matarazzoSelectableInfoTextTitle;

    private ViewMatarazzoSelectableItemListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View matarazzoSelectableInfoBorder,
            @NonNull ImageView matarazzoSelectableInfoIcon,
            @NonNull ImageView matarazzoSelectableInfoIconConfirmation,
            @NonNull AppCompatRadioButton matarazzoSelectableInfoRadioButton,
            @NonNull TextView matarazzoSelectableInfoTextDescription,
            @NonNull TextView matarazzoSelectableInfoTextTitle
    ) {
        this.rootView = rootView;
        this.matarazzoSelectableInfoBorder = matarazzoSelectableInfoBorder;
        this.matarazzoSelectableInfoIcon = matarazzoSelectableInfoIcon;
        this.matarazzoSelectableInfoIconConfirmation = matarazzoSelectableInfoIconConfirmation;
        this.matarazzoSelectableInfoRadioButton = matarazzoSelectableInfoRadioButton;
        this.matarazzoSelectableInfoTextDescription = matarazzoSelectableInfoTextDescription;
        this.matarazzoSelectableInfoTextTitle = matarazzoSelectableInfoTextTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatarazzoSelectableItemListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatarazzoSelectableItemListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given to the inflater only for layout params, with attachToRoot false.
        // With true, the inflater would return the parent, and bind would then search the wrong
        // tree. Attaching happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_matarazzo_selectable_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatarazzoSelectableItemListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.matarazzoSelectableInfoBorder;
            // The border is kept as a plain View, so no cast is needed and a view of any type with
            // this id is accepted.
            View matarazzoSelectableInfoBorder = ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSelectableInfoBorder == null) {
                break missingId;
            }

            id = R.id.matarazzoSelectableInfoIcon;
            ImageView matarazzoSelectableInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSelectableInfoIcon == null) {
                break missingId;
            }

            id = R.id.matarazzoSelectableInfoIconConfirmation;
            ImageView matarazzoSelectableInfoIconConfirmation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSelectableInfoIconConfirmation == null) {
                break missingId;
            }

            id = R.id.matarazzoSelectableInfoRadioButton;
            AppCompatRadioButton matarazzoSelectableInfoRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSelectableInfoRadioButton == null) {
                break missingId;
            }

            id = R.id.matarazzoSelectableInfoTextDescription;
            TextView matarazzoSelectableInfoTextDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSelectableInfoTextDescription == null) {
                break missingId;
            }

            id = R.id.matarazzoSelectableInfoTextTitle;
            TextView matarazzoSelectableInfoTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (matarazzoSelectableInfoTextTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ViewMatarazzoSelectableItemListBinding(
                    (ConstraintLayout) rootView,
                    matarazzoSelectableInfoBorder,
                    matarazzoSelectableInfoIcon,
                    matarazzoSelectableInfoIconConfirmation,
                    matarazzoSelectableInfoRadioButton,
                    matarazzoSelectableInfoTextDescription,
                    matarazzoSelectableInfoTextTitle
            );
        }
        // Example: if the confirmation icon and the title are both missing, the block breaks at
        // the third lookup with id set to matarazzoSelectableInfoIconConfirmation, so only that
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
