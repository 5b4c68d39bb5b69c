/*
 * Binds the activity_booking_filter layout, whose FrameLayout root holds a PrimaryButton that the
 * binding exposes as a final field. Both inflate overloads end in bind, which finds the button by
 * id and builds the binding only when the button is present. Callers reach the button through
 * btActivityBookingFilterButton and the whole tree through getRoot.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBookingFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PrimaryButton btActivityBookingFilterButton;

    private ActivityBookingFilterBinding(@NonNull FrameLayout rootView,
            @NonNull PrimaryButton btActivityBookingFilterButton) {
        this.rootView = rootView;
        this.btActivityBookingFilterButton = btActivityBookingFilterButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the tree is added to parent in the
        // next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_booking_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btActivityBookingFilterButton;
            // If the view carrying this id is not a PrimaryButton, the cast throws
            // ClassCastException instead of taking the missing-view path below.
            PrimaryButton btActivityBookingFilterButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btActivityBookingFilterButton == null) {
                break missingId;
            }

            // A FrameLayout root is assumed, matching this layout's root type.
            return new ActivityBookingFilterBinding((FrameLayout) rootView,
                    btActivityBookingFilterButton);
        }
        // The thrown message names the missing id's resource, such as one ending in
        // id/btActivityBookingFilterButton, so the layout mismatch can be found without a
        // debugger.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
