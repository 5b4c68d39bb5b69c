/*
 * Binds the activity_release_boking_filter_dialog_test layout, whose FrameLayout root holds one
 * PrimaryButton under the btActivityBookingFilterButton id. That same id name is used by the
 * activity_booking_filter layout, and lookups only search this layout's own tree. inflate inflates
 * the layout, optionally attaches it to a parent, and hands it to bind. bind fails with the id's
 * resource name if the button is missing.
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

public final class ActivityReleaseBokingFilterDialogTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same field name and id appear in the booking filter binding; each binding reads it only
     * from its own inflated tree.
     */
    @NonNull
    public final PrimaryButton btActivityBookingFilterButton;

    private ActivityReleaseBokingFilterDialogTestBinding(@NonNull FrameLayout rootView,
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
    public static ActivityReleaseBokingFilterDialogTestBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReleaseBokingFilterDialogTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from parent's
        // layout params without adding it; addView below does the adding.
        View root = inflater.inflate(R.layout.activity_release_boking_filter_dialog_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReleaseBokingFilterDialogTestBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btActivityBookingFilterButton;
            // The found view is cast to PrimaryButton; another view class under this id throws
            // ClassCastException.
            PrimaryButton btActivityBookingFilterButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btActivityBookingFilterButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout, since this cast throws ClassCastException otherwise.
            return new ActivityReleaseBokingFilterDialogTestBinding((FrameLayout) rootView,
                    btActivityBookingFilterButton);
        }
        // The message names the id in package:type/entry form, such as one ending in
        // id/btActivityBookingFilterButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
