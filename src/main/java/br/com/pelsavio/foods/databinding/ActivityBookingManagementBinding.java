/*
 * Binds the activity_booking_management layout, which has a LinearLayout root and one
 * FragmentContainerView. Callers either inflate through this class, where inflate calls bind on
 * the new tree, or call bind on an existing tree. bind resolves the container by id and throws a
 * NullPointerException naming the id when it is missing, so the constructor only ever receives
 * found views.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBookingManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on a built binding, because bind returns only after this lookup has succeeded.
     */
    @NonNull
    public final FragmentContainerView fcvActivityBookingManagement;

    private ActivityBookingManagementBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fcvActivityBookingManagement) {
        this.rootView = rootView;
        this.fcvActivityBookingManagement = fcvActivityBookingManagement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that addView below runs only on request, while parent still
        // sets the root's layout params.
        View root = inflater.inflate(R.layout.activity_booking_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingManagementBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.fcvActivityBookingManagement;
            FragmentContainerView fcvActivityBookingManagement = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvActivityBookingManagement == null) {
                break missingId;
            }

            // The root must be a LinearLayout, since the cast throws ClassCastException for any
            // other type.
            return new ActivityBookingManagementBinding((LinearLayout) rootView,
                    fcvActivityBookingManagement);
        }
        // Only the failing id gets here; getResourceName yields its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
