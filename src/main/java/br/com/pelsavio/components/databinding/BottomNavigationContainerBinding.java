/*
 * Wraps the bottom_navigation_container layout, whose ConstraintLayout root holds a background
 * view, a LinearLayout container, a divider view and an indicator view, and exposes each as a
 * typed field. inflate creates the layout and passes its root to bind; bind can also be called on
 * a root inflated elsewhere. bind searches the four ids in turn and builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException that names the first one not found.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BottomNavigationContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final View bottomNavigationBackground;
    
    @NonNull
    public final LinearLayout bottomNavigationContainer;
    
    @NonNull
    public final View bottomNavigationDivider;
    
    @NonNull
    public final View indicator;
    
    @NonNull
    public static BottomNavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without a container's layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static BottomNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so the inflater returns the new root
        // instead of parent; bind needs that root as the tree to search.
        View root = inflater.inflate(R.layout.bottom_navigation_container, parent, false);
        // A true flag with a null parent fails with a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    private BottomNavigationContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomNavigationBackground, @NonNull LinearLayout bottomNavigationContainer,
            @NonNull View bottomNavigationDivider, @NonNull View indicator) {
        this.rootView = rootView;
        this.bottomNavigationBackground = bottomNavigationBackground;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.bottomNavigationDivider = bottomNavigationDivider;
        this.indicator = indicator;
    }
    
    @NonNull
    public static BottomNavigationContainerBinding bind(@NonNull View rootView) {
        // The first child view that is missing leaves the block with its id for the error below.
        int id;
        missingId: {
            // Because the checks run in this order, a layout lacking both the background and the
            // indicator reports only bottom_navigation_background.
            id = R.id.bottom_navigation_background;
            View bottomNavigationBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationBackground == null) {
                break missingId;
            }
            id = R.id.bottom_navigation_container;
            LinearLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationContainer == null) {
                break missingId;
            }
            id = R.id.bottom_navigation_divider;
            View bottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationDivider == null) {
                break missingId;
            }
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though all children were found.
            return new BottomNavigationContainerBinding((ConstraintLayout) rootView,
                    bottomNavigationBackground, bottomNavigationContainer, bottomNavigationDivider,
                    indicator);
        }
        // Maps the id left by the break to its resource name, so the message identifies the absent
        // child rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
