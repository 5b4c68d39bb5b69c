/*
 * Gives typed access to the seven child views of the view_matarazzo_value_picker layout: minus and
 * plus Buttons, two constraint Groups, two icon Views and the value TextView. The three inflate
 * overloads differ only in the parent and in attaching, and all of them end in bind. bind resolves
 * the children by id in field order and returns only after every child is found. Otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and public, so
 * callers read the views straight from the binding.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoValuePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnValuePickerMinus;

    @NonNull
    public final Button btnValuePickerPlus;

    @NonNull
    public final Group groupValuePickerMinus;

    @NonNull
    public final Group groupValuePickerPlus;

    @NonNull
    public final View imgValuePickerMinusIcon;

    @NonNull
    public final View imgValuePickerPlusIcon;

    @NonNull
    public final TextView tvValuePickerValue;

    private ViewMatarazzoValuePickerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnValuePickerMinus,
            @NonNull Button btnValuePickerPlus,
            @NonNull Group groupValuePickerMinus,
            @NonNull Group groupValuePickerPlus,
            @NonNull View imgValuePickerMinusIcon,
            @NonNull View imgValuePickerPlusIcon,
            @NonNull TextView tvValuePickerValue
    ) {
        this.rootView = rootView;
        this.btnValuePickerMinus = btnValuePickerMinus;
        this.btnValuePickerPlus = btnValuePickerPlus;
        this.groupValuePickerMinus = groupValuePickerMinus;
        this.groupValuePickerPlus = groupValuePickerPlus;
        this.imgValuePickerMinusIcon = imgValuePickerMinusIcon;
        this.imgValuePickerPlusIcon = imgValuePickerPlusIcon;
        this.tvValuePickerValue = tvValuePickerValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatarazzoValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    /** Inflates into parent and attaches the views to it, as the components do with themselves. */
    @NonNull
    public static ViewMatarazzoValuePickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ViewMatarazzoValuePickerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that the inflater returns the picker root rather than the
        // parent; bind must receive that root. The parent still shapes the root's layout params,
        // and attaching follows only when asked.
        View root = inflater.inflate(R.layout.view_matarazzo_value_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatarazzoValuePickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnValuePickerMinus;
            Button btnValuePickerMinus = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnValuePickerMinus == null) {
                break missingId;
            }

            id = R.id.btnValuePickerPlus;
            Button btnValuePickerPlus = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnValuePickerPlus == null) {
                break missingId;
            }

            id = R.id.groupValuePickerMinus;
            // A Group is a ConstraintLayout helper with its own id, so it is found like any child
            // view. A missing group fails the same way as a missing button.
            Group groupValuePickerMinus = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupValuePickerMinus == null) {
                break missingId;
            }

            id = R.id.groupValuePickerPlus;
            Group groupValuePickerPlus = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupValuePickerPlus == null) {
                break missingId;
            }

            id = R.id.imgValuePickerMinusIcon;
            // Both icons are kept as plain Views, so only their presence is checked, not their
            // type.
            View imgValuePickerMinusIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgValuePickerMinusIcon == null) {
                break missingId;
            }

            id = R.id.imgValuePickerPlusIcon;
            View imgValuePickerPlusIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgValuePickerPlusIcon == null) {
                break missingId;
            }

            id = R.id.tvValuePickerValue;
            TextView tvValuePickerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValuePickerValue == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewMatarazzoValuePickerBinding(
                    (ConstraintLayout) rootView,
                    btnValuePickerMinus,
                    btnValuePickerPlus,
                    groupValuePickerMinus,
                    groupValuePickerPlus,
                    imgValuePickerMinusIcon,
                    imgValuePickerPlusIcon,
                    tvValuePickerValue
            );
        }
        // Example: if both plus widgets are absent, btnValuePickerPlus is checked before
        // groupValuePickerPlus, so the message names btnValuePickerPlus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
