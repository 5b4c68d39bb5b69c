/*
 * Binds the views of the booking filter dialog layout to typed fields under a LinearLayout root.
 * The two inflate methods end in bind, which looks up eleven views by id in a fixed order. The
 * first miss stops the process with an exception naming that id, and only when all eleven are
 * found is the private constructor called. The fields include a ViewFlipper and five ShimmerView
 * placeholders next to the ChipGroup, so callers decide which child of the flipper is shown.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.calendar.MatarazzoCalendar;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.quantityselector.QuantitySelector;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogBookingFilterBinding implements ViewBinding {

    /**
     * Kept private and handed out by getRoot; bind casts the received view to LinearLayout after
     * all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButton btFragmentDialogBookingFilterConfirm;

    /**
     * A Material ChipGroup found by id; bind only checks that it exists and has this type, and
     * nothing here adds chips to it.
     */
    @NonNull
    public final ChipGroup cgFragmentDialogBookingFilter;

    @NonNull
    public final InfoBanner ibFragmentDialogBookingFilter;

    @NonNull
    public final MatarazzoCalendar mcFragmentDialogBookingFilter;

    @NonNull
    public final QuantitySelector qsFragmentDialogBookingFilter;

    /**
     * Five ShimmerView fields, numbered 0 to 4, each looked up under its own id, so all five ids
     * must exist in the layout or bind throws.
     */
    @NonNull
    public final ShimmerView svFragmentDialogBookingFilterChip0;

    @NonNull
    public final ShimmerView svFragmentDialogBookingFilterChip1;

    @NonNull
    public final ShimmerView svFragmentDialogBookingFilterChip2;

    @NonNull
    public final ShimmerView svFragmentDialogBookingFilterChip3;

    @NonNull
    public final ShimmerView svFragmentDialogBookingFilterChip4;

    /**
     * A ViewFlipper nested below the root, distinct from the root itself; it shows one child at a
     * time, chosen by the code using this binding.
     */
    @NonNull
    public final ViewFlipper vfFragmentDialogBookingFilter;

    /**
     * Private and called only from bind, with arguments in the same order as the fields; the five
     * ShimmerView arguments share a type, so swapping two would still compile but wire the wrong
     * placeholders.
     */
    private FragmentDialogBookingFilterBinding(@NonNull LinearLayout rootView,
            @NonNull PrimaryButton btFragmentDialogBookingFilterConfirm,
            @NonNull ChipGroup cgFragmentDialogBookingFilter,
            @NonNull InfoBanner ibFragmentDialogBookingFilter,
            @NonNull MatarazzoCalendar mcFragmentDialogBookingFilter,
            @NonNull QuantitySelector qsFragmentDialogBookingFilter,
            @NonNull ShimmerView svFragmentDialogBookingFilterChip0,
            @NonNull ShimmerView svFragmentDialogBookingFilterChip1,
            @NonNull ShimmerView svFragmentDialogBookingFilterChip2,
            @NonNull ShimmerView svFragmentDialogBookingFilterChip3,
            @NonNull ShimmerView svFragmentDialogBookingFilterChip4,
            @NonNull ViewFlipper vfFragmentDialogBookingFilter) {
        this.rootView = rootView;
        this.btFragmentDialogBookingFilterConfirm = btFragmentDialogBookingFilterConfirm;
        this.cgFragmentDialogBookingFilter = cgFragmentDialogBookingFilter;
        this.ibFragmentDialogBookingFilter = ibFragmentDialogBookingFilter;
        this.mcFragmentDialogBookingFilter = mcFragmentDialogBookingFilter;
        this.qsFragmentDialogBookingFilter = qsFragmentDialogBookingFilter;
        this.svFragmentDialogBookingFilterChip0 = svFragmentDialogBookingFilterChip0;
        this.svFragmentDialogBookingFilterChip1 = svFragmentDialogBookingFilterChip1;
        this.svFragmentDialogBookingFilterChip2 = svFragmentDialogBookingFilterChip2;
        this.svFragmentDialogBookingFilterChip3 = svFragmentDialogBookingFilterChip3;
        this.svFragmentDialogBookingFilterChip4 = svFragmentDialogBookingFilterChip4;
        this.vfFragmentDialogBookingFilter = vfFragmentDialogBookingFilter;
    }

    @NonNull
    public static FragmentDialogBookingFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes yield no layout params and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build layout params for the root; attachToParent true with a null
     * parent ends in a NullPointerException at addView.
     */
    @NonNull
    public static FragmentDialogBookingFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here so the layout's root, not parent, is returned and reaches
        // bind.
        View root = inflater.inflate(R.layout.fragment_dialog_booking_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBookingFilterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one ends in the exception below.
        int id;
        // Labelled block: any failed lookup breaks out of it and skips the return, leaving id set
        // to the id that failed.
        missingId: {
            // Lookups run in field order and stop at the first miss; with the button and the chip
            // group both missing, only the button's id is reported.
            id = R.id.btFragmentDialogBookingFilterConfirm;
            PrimaryButton btFragmentDialogBookingFilterConfirm = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentDialogBookingFilterConfirm == null) {
                break missingId;
            }

            // findChildViewById searches the views below rootView, not rootView itself; a view
            // with this id that is not a ChipGroup makes the cast throw ClassCastException.
            id = R.id.cgFragmentDialogBookingFilter;
            ChipGroup cgFragmentDialogBookingFilter = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (cgFragmentDialogBookingFilter == null) {
                break missingId;
            }

            id = R.id.ibFragmentDialogBookingFilter;
            InfoBanner ibFragmentDialogBookingFilter = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
            if (ibFragmentDialogBookingFilter == null) {
                break missingId;
            }

            id = R.id.mcFragmentDialogBookingFilter;
            // A view with this id must be a MatarazzoCalendar or a subclass of it, or the cast
            // fails.
            MatarazzoCalendar mcFragmentDialogBookingFilter = (MatarazzoCalendar) ViewBindings.findChildViewById(rootView, id);
            if (mcFragmentDialogBookingFilter == null) {
                break missingId;
            }

            id = R.id.qsFragmentDialogBookingFilter;
            QuantitySelector qsFragmentDialogBookingFilter = (QuantitySelector) ViewBindings.findChildViewById(rootView, id);
            if (qsFragmentDialogBookingFilter == null) {
                break missingId;
            }

            // The five placeholder lookups follow the same pattern, each requiring a ShimmerView
            // under its own id.
            id = R.id.svFragmentDialogBookingFilterChip0;
            ShimmerView svFragmentDialogBookingFilterChip0 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentDialogBookingFilterChip0 == null) {
                break missingId;
            }

            id = R.id.svFragmentDialogBookingFilterChip1;
            ShimmerView svFragmentDialogBookingFilterChip1 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentDialogBookingFilterChip1 == null) {
                break missingId;
            }

            id = R.id.svFragmentDialogBookingFilterChip2;
            ShimmerView svFragmentDialogBookingFilterChip2 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentDialogBookingFilterChip2 == null) {
                break missingId;
            }

            id = R.id.svFragmentDialogBookingFilterChip3;
            ShimmerView svFragmentDialogBookingFilterChip3 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentDialogBookingFilterChip3 == null) {
                break missingId;
            }

            id = R.id.svFragmentDialogBookingFilterChip4;
            ShimmerView svFragmentDialogBookingFilterChip4 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentDialogBookingFilterChip4 == null) {
                break missingId;
            }

            // Last lookup; a ViewFlipper found here says nothing about the root, which is cast
            // separately when the binding is built.
            id = R.id.vfFragmentDialogBookingFilter;
            ViewFlipper vfFragmentDialogBookingFilter = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (vfFragmentDialogBookingFilter == null) {
                break missingId;
            }

            // All eleven views are present at this point; the root's LinearLayout cast comes last,
            // so a root of another class fails with ClassCastException rather than the
            // missing-view message.
            return new FragmentDialogBookingFilterBinding((LinearLayout) rootView,
                    btFragmentDialogBookingFilterConfirm, cgFragmentDialogBookingFilter,
                    ibFragmentDialogBookingFilter, mcFragmentDialogBookingFilter,
                    qsFragmentDialogBookingFilter, svFragmentDialogBookingFilterChip0,
                    svFragmentDialogBookingFilterChip1, svFragmentDialogBookingFilterChip2,
                    svFragmentDialogBookingFilterChip3, svFragmentDialogBookingFilterChip4,
                    vfFragmentDialogBookingFilter);
        }
        // id is always assigned before any break, and getResourceName gives the package:type/entry
        // form, for instance ending in id/cgFragmentDialogBookingFilter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object bind received, typed as LinearLayout through the narrowed return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
