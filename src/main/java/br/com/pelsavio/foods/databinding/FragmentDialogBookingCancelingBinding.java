/*
 * Binds the three buttons of the booking cancelling dialog layout to typed fields under a
 * LinearLayout root. Both inflate methods end in bind, which checks every button before the
 * private constructor runs, so an instance never holds a null field.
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
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogBookingCancelingBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts it to LinearLayout only after every button lookup has
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned once, in the constructor, after bind's null check, so it stays non-null; a
     * TertiaryIconButton, unlike the two fields below.
     */
    @NonNull
    public final TertiaryIconButton btFragmentDialogBookingCancellingClose;

    @NonNull
    public final PrimaryButton btFragmentDialogBookingCancellingPrimary;

    @NonNull
    public final TertiaryButton btFragmentDialogBookingCancellingTernary;

    /**
     * Reached only from bind; the argument order has to match the call at the end of bind.
     */
    private FragmentDialogBookingCancelingBinding(@NonNull LinearLayout rootView,
            @NonNull TertiaryIconButton btFragmentDialogBookingCancellingClose,
            @NonNull PrimaryButton btFragmentDialogBookingCancellingPrimary,
            @NonNull TertiaryButton btFragmentDialogBookingCancellingTernary) {
        this.rootView = rootView;
        this.btFragmentDialogBookingCancellingClose = btFragmentDialogBookingCancellingClose;
        this.btFragmentDialogBookingCancellingPrimary = btFragmentDialogBookingCancellingPrimary;
        this.btFragmentDialogBookingCancellingTernary = btFragmentDialogBookingCancellingTernary;
    }

    @NonNull
    public static FragmentDialogBookingCancelingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params for the root; when attachToParent is true, parent must
     * not be null, because addView is called on it.
     */
    @NonNull
    public static FragmentDialogBookingCancelingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, which bind needs, rather
        // than parent.
        View root = inflater.inflate(R.layout.fragment_dialog_booking_canceling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBookingCancelingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one ends in the exception below.
        int id;
        // Each lookup breaks out of this block on a miss, leaving id set to the missing id for the
        // error path below.
        missingId: {
            id = R.id.btFragmentDialogBookingCancellingClose;
            TertiaryIconButton btFragmentDialogBookingCancellingClose = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentDialogBookingCancellingClose == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if a view has this id but is not a
            // PrimaryButton.
            id = R.id.btFragmentDialogBookingCancellingPrimary;
            PrimaryButton btFragmentDialogBookingCancellingPrimary = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentDialogBookingCancellingPrimary == null) {
                break missingId;
            }

            id = R.id.btFragmentDialogBookingCancellingTernary;
            TertiaryButton btFragmentDialogBookingCancellingTernary = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentDialogBookingCancellingTernary == null) {
                break missingId;
            }

            // Built only after all three lookups have succeeded.
            return new FragmentDialogBookingCancelingBinding((LinearLayout) rootView,
                    btFragmentDialogBookingCancellingClose, btFragmentDialogBookingCancellingPrimary,
                    btFragmentDialogBookingCancellingTernary);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
