/*
 * Binds the view_floating_action_button layout, whose LinearLayout root has a ConstraintLayout, an
 * AppCompatImageView and a TextView among its descendants, each required. inflate builds the tree
 * and bind looks up the three children by id, casting the root itself into
 * floatingActionButtonContainer. If a child is absent, bind throws a NullPointerException naming
 * that id.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewFloatingActionButtonBinding implements ViewBinding {
    /**
     * A ConstraintLayout found under the root, distinct from the LinearLayout root held by
     * floatingActionButtonContainer.
     */
    @NonNull
    public final ConstraintLayout floatingActionButton;

    @NonNull
    public final LinearLayout floatingActionButtonContainer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    private final LinearLayout rootView;

    private ViewFloatingActionButtonBinding(@NonNull LinearLayout rootView,
                                            @NonNull ConstraintLayout floatingActionButton,
                                            @NonNull LinearLayout floatingActionButtonContainer,
                                            @NonNull AppCompatImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonContainer = floatingActionButtonContainer;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ViewFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.view_floating_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatingActionButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.floating_action_button;
            ConstraintLayout floatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton != null) {
                // The cast comes after floating_action_button is found but before icon and title,
                // so a root that is not a LinearLayout throws ClassCastException before either of
                // them is checked.
                LinearLayout floatingActionButtonContainer = (LinearLayout) rootView;
                id = R.id.icon;
                // icon and title are matched only within this root's descendants, so the same ids
                // elsewhere on screen do not interfere; a view under icon that is not an
                // AppCompatImageView throws ClassCastException on assignment.
                AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // rootView and floatingActionButtonContainer receive the same
                        // LinearLayout.
                        return new ViewFloatingActionButtonBinding((LinearLayout) rootView, floatingActionButton,
                                floatingActionButtonContainer, icon, title);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
