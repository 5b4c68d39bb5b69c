/*
 * Binds the two buttons of the booking exit confirmation dialog layout to typed fields under a
 * LinearLayout root. inflate ends in bind, which finds both buttons before the private constructor
 * runs, so the fields are never null.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogBookingConfirmExitBinding implements ViewBinding {

    /**
     * The view bind received, cast to LinearLayout after both lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TertiaryButton btFragmentDialogBookingConfirmExitCancel;

    @NonNull
    public final PrimaryButton btFragmentDialogBookingConfirmExitOk;

    /**
     * Private, so only bind creates instances, and only with buttons it has found.
     */
    private FragmentDialogBookingConfirmExitBinding(@NonNull LinearLayout rootView,
            @NonNull TertiaryButton btFragmentDialogBookingConfirmExitCancel,
            @NonNull PrimaryButton btFragmentDialogBookingConfirmExitOk) {
        this.rootView = rootView;
        this.btFragmentDialogBookingConfirmExitCancel = btFragmentDialogBookingConfirmExitCancel;
        this.btFragmentDialogBookingConfirmExitOk = btFragmentDialogBookingConfirmExitOk;
    }

    @NonNull
    public static FragmentDialogBookingConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static FragmentDialogBookingConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_booking_confirm_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBookingConfirmExitBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one ends in the exception below.
        int id;
        missingId: {
            // The cancel button is looked up first, so if both buttons are missing, the message
            // names this id.
            id = R.id.btFragmentDialogBookingConfirmExitCancel;
            TertiaryButton btFragmentDialogBookingConfirmExitCancel = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentDialogBookingConfirmExitCancel == null) {
                break missingId;
            }

            id = R.id.btFragmentDialogBookingConfirmExitOk;
            PrimaryButton btFragmentDialogBookingConfirmExitOk = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentDialogBookingConfirmExitOk == null) {
                break missingId;
            }

            // Both buttons are known to be present here, so the @NonNull fields hold.
            return new FragmentDialogBookingConfirmExitBinding((LinearLayout) rootView,
                    btFragmentDialogBookingConfirmExitCancel, btFragmentDialogBookingConfirmExitOk);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
