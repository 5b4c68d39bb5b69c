/*
 * Binds the activity_booking_confirm layout, holding its ConstraintLayout root and the
 * FragmentContainerView found under the fragment_container id. The one-argument inflate delegates
 * with no parent and no attaching. The three-argument inflate inflates the layout, optionally adds
 * it to parent, and then calls bind. bind can also be used on a tree inflated some other way, as
 * long as it contains that id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBookingConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityBookingConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the attach decision in one
        // place, while parent still supplies layout params to the inflated root.
        View root = inflater.inflate(R.layout.activity_booking_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingConfirmBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast assumes the tree's root is a ConstraintLayout, as in this layout; a
            // different root type throws ClassCastException.
            return new ActivityBookingConfirmBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        // Reached only when the lookup returned null. getResourceName turns the int id into its
        // package:type/entry form, so a tree lacking the container reports a name ending in
        // id/fragment_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
