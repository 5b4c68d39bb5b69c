/*
 * Wraps a view tree built from the activity_booking layout and exposes its ConstraintLayout root
 * and the one FragmentContainerView under it as final fields. An instance comes either from
 * inflate, which inflates the layout and then passes the new tree to bind, or from calling bind
 * directly on a tree inflated elsewhere. bind looks up the required child by id and throws before
 * any object is built if the child is absent, so a returned binding always holds both views.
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

public final class ActivityBookingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fcvActivityBooking;

    private ActivityBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fcvActivityBooking) {
        this.rootView = rootView;
        this.fcvActivityBooking = fcvActivityBooking;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root;
        // attachToRoot stays false, so attachToParent alone decides whether the root joins parent.
        View root = inflater.inflate(R.layout.activity_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fcvActivityBooking;
            FragmentContainerView fcvActivityBooking = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvActivityBooking == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a tree whose root is another type fails
            // here with ClassCastException.
            return new ActivityBookingBinding((ConstraintLayout) rootView, fcvActivityBooking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
