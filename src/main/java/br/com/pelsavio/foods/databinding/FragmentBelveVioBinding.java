/*
 * Holds typed references to the views of the R.layout.fragment_booking_editing layout, so a screen
 * can reach them without repeated lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly on a
 * tree they have already inflated. bind looks up each required child by its R.id and stops at the
 * first one that is absent, throwing a NullPointerException that names that ID. Otherwise it casts
 * the root to RelativeLayout and passes everything to the private constructor. The object only
 * stores references, so it shares the views with whoever owns the tree and keeps no state of its
 * own.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.phoneinput.PhoneInput;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Instances come only
 * from bind, because the constructor is private and both inflate overloads end in bind.
 */
public final class FragmentBelveVioBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. Its RelativeLayout type
     * comes from the cast in bind, so a root of another type fails there with a ClassCastException
     * before this field is ever set.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field below is final and assigned once in the constructor from a lookup
     * that bind has already checked for null. Callers can therefore use them without null checks
     * for the life of this object.
     */
    @NonNull
    public final PrimaryButton btFragmentBelveVioUpdateBooking;

    @NonNull
    public final TextInputEditText etFragmentBelveVio;

    @NonNull
    public final InfoBanner ibFragmentBelveVio;

    @NonNull
    public final TertiaryIconButton ivFragmentBelveVioEditBooking;

    @NonNull
    public final ImageView ivFragmentBelveVioHeaderBanner;

    @NonNull
    public final LinearLayout llFragmentBelveVioDateContainer;

    @NonNull
    public final LinearLayout llFragmentBelveVioPreviousBookingContainer;

    @NonNull
    public final LinearLayout llFragmentBelveVioSeatsCountContainer;

    @NonNull
    public final LinearLayout llFragmentBelveVioSectorContainer;

    @NonNull
    public final LinearLayout llFragmentBelveVioTimeContainer;

    @NonNull
    public final LinearLayout llFragmentBelveVioUpdateLoading;

    @NonNull
    public final NestedScrollView nsvFragmentBookingReview;

    /**
     * PhoneInput, TopNavBar, InfoBanner, TertiaryIconButton and PrimaryButton come from the
     * br.com.pelsavio.components packages. bind finds them by ID like any other View, with no
     * type-specific handling.
     */
    @NonNull
    public final PhoneInput pvFragmentBelveVioUserPhone;

    @NonNull
    public final TopNavBar tnbFragmentBelveVio;

    @NonNull
    public final TextView tvFragmentBelveVioBookingInfoHeading;

    @NonNull
    public final TextView tvFragmentBelveVioDate;

    @NonNull
    public final TextView tvFragmentBelveVioHeaderBannerTitle;

    @NonNull
    public final TextView tvFragmentBelveVioPreviousBookingDescription;

    @NonNull
    public final TextView tvFragmentBelveVioPreviousBookingTitle;

    @NonNull
    public final TextView tvFragmentBelveVioSeatsCount;

    @NonNull
    public final TextView tvFragmentBelveVioSector;

    @NonNull
    public final TextView tvFragmentBelveVioSpecialRequestBody;

    @NonNull
    public final TextView tvFragmentBelveVioSpecialRequestHeading;

    @NonNull
    public final TextView tvFragmentBelveVioSupportingText;

    @NonNull
    public final TextView tvFragmentBelveVioTime;

    @NonNull
    public final TextView tvFragmentBelveVioUserEmail;

    @NonNull
    public final TextView tvFragmentBelveVioUserEmailLabel;

    @NonNull
    public final TextView tvFragmentBelveVioUserInfoHeading;

    /**
     * Takes one argument per field, in the same order bind passes them. Adding a view means adding
     * a field, a parameter here, a lookup in bind and an argument in its return call, all in
     * matching order. Neighbors of the same type, such as the many TextViews, would otherwise swap
     * silently without any compile error.
     */
    private FragmentBelveVioBinding(@NonNull RelativeLayout rootView,
            @NonNull PrimaryButton btFragmentBelveVioUpdateBooking,
            @NonNull TextInputEditText etFragmentBelveVio,
            @NonNull InfoBanner ibFragmentBelveVio,
            @NonNull TertiaryIconButton ivFragmentBelveVioEditBooking,
            @NonNull ImageView ivFragmentBelveVioHeaderBanner,
            @NonNull LinearLayout llFragmentBelveVioDateContainer,
            @NonNull LinearLayout llFragmentBelveVioPreviousBookingContainer,
            @NonNull LinearLayout llFragmentBelveVioSeatsCountContainer,
            @NonNull LinearLayout llFragmentBelveVioSectorContainer,
            @NonNull LinearLayout llFragmentBelveVioTimeContainer,
            @NonNull LinearLayout llFragmentBelveVioUpdateLoading,
            @NonNull NestedScrollView nsvFragmentBookingReview,
            @NonNull PhoneInput pvFragmentBelveVioUserPhone,
            @NonNull TopNavBar tnbFragmentBelveVio,
            @NonNull TextView tvFragmentBelveVioBookingInfoHeading,
            @NonNull TextView tvFragmentBelveVioDate,
            @NonNull TextView tvFragmentBelveVioHeaderBannerTitle,
            @NonNull TextView tvFragmentBelveVioPreviousBookingDescription,
            @NonNull TextView tvFragmentBelveVioPreviousBookingTitle,
            @NonNull TextView tvFragmentBelveVioSeatsCount,
            @NonNull TextView tvFragmentBelveVioSector,
            @NonNull TextView tvFragmentBelveVioSpecialRequestBody,
            @NonNull TextView tvFragmentBelveVioSpecialRequestHeading,
            @NonNull TextView tvFragmentBelveVioSupportingText,
            @NonNull TextView tvFragmentBelveVioTime,
            @NonNull TextView tvFragmentBelveVioUserEmail,
            @NonNull TextView tvFragmentBelveVioUserEmailLabel,
            @NonNull TextView tvFragmentBelveVioUserInfoHeading) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
        // in bind.
        this.rootView = rootView;
        this.btFragmentBelveVioUpdateBooking = btFragmentBelveVioUpdateBooking;
        this.etFragmentBelveVio = etFragmentBelveVio;
        this.ibFragmentBelveVio = ibFragmentBelveVio;
        this.ivFragmentBelveVioEditBooking = ivFragmentBelveVioEditBooking;
        this.ivFragmentBelveVioHeaderBanner = ivFragmentBelveVioHeaderBanner;
        this.llFragmentBelveVioDateContainer = llFragmentBelveVioDateContainer;
        this.llFragmentBelveVioPreviousBookingContainer = llFragmentBelveVioPreviousBookingContainer;
        this.llFragmentBelveVioSeatsCountContainer = llFragmentBelveVioSeatsCountContainer;
        this.llFragmentBelveVioSectorContainer = llFragmentBelveVioSectorContainer;
        this.llFragmentBelveVioTimeContainer = llFragmentBelveVioTimeContainer;
        this.llFragmentBelveVioUpdateLoading = llFragmentBelveVioUpdateLoading;
        this.nsvFragmentBookingReview = nsvFragmentBookingReview;
        this.pvFragmentBelveVioUserPhone = pvFragmentBelveVioUserPhone;
        this.tnbFragmentBelveVio = tnbFragmentBelveVio;
        this.tvFragmentBelveVioBookingInfoHeading = tvFragmentBelveVioBookingInfoHeading;
        this.tvFragmentBelveVioDate = tvFragmentBelveVioDate;
        this.tvFragmentBelveVioHeaderBannerTitle = tvFragmentBelveVioHeaderBannerTitle;
        this.tvFragmentBelveVioPreviousBookingDescription = tvFragmentBelveVioPreviousBookingDescription;
        this.tvFragmentBelveVioPreviousBookingTitle = tvFragmentBelveVioPreviousBookingTitle;
        this.tvFragmentBelveVioSeatsCount = tvFragmentBelveVioSeatsCount;
        this.tvFragmentBelveVioSector = tvFragmentBelveVioSector;
        this.tvFragmentBelveVioSpecialRequestBody = tvFragmentBelveVioSpecialRequestBody;
        this.tvFragmentBelveVioSpecialRequestHeading = tvFragmentBelveVioSpecialRequestHeading;
        this.tvFragmentBelveVioSupportingText = tvFragmentBelveVioSupportingText;
        this.tvFragmentBelveVioTime = tvFragmentBelveVioTime;
        this.tvFragmentBelveVioUserEmail = tvFragmentBelveVioUserEmail;
        this.tvFragmentBelveVioUserEmailLabel = tvFragmentBelveVioUserEmailLabel;
        this.tvFragmentBelveVioUserInfoHeading = tvFragmentBelveVioUserInfoHeading;
    }

    /**
     * Returns the same RelativeLayout that bind received, narrowed from the View type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. The root therefore gets no layout params from a
     * container, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentBelveVioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls addView on
     * it.
     */
    @NonNull
    public static FragmentBelveVioBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. A non-null parent still
        // supplies layout params for the root, and the explicit addView below does the attaching.
        // As a result, the root handed to bind is the inflated layout itself rather than the
        // parent that inflate returns when attachToRoot is true.
        View root = inflater.inflate(R.layout.fragment_booking_editing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. If a required view is missing, the root has
        // already been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated. That tree must contain every ID listed below,
     * and its root must be a RelativeLayout.
     */
    @NonNull
    public static FragmentBelveVioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets every failed lookup leave with a single break and share one error
        // path after the block. Control cannot fall off the end of the block, because it ends in a
        // return.
        missingId: {
            // id is set before each lookup rather than after, so after a break it still holds the
            // ID that failed. For example, if tvFragmentBelveVioDate is absent, the first fifteen
            // lookups succeed, id is R.id.tvFragmentBelveVioDate at the break, and the message
            // names that view.
            id = R.id.btFragmentBelveVioUpdateBooking;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and the result takes the type of the assignment. A view of another
            // class under this ID therefore fails with a ClassCastException rather than the
            // missing-view error.
            PrimaryButton btFragmentBelveVioUpdateBooking = ViewBindings.findChildViewById(rootView, id);
            // Only the first missing view is reported, because later IDs are never looked up once
            // one fails. Fixing one layout error can expose the next.
            if (btFragmentBelveVioUpdateBooking == null) {
                break missingId;
            }

            id = R.id.etFragmentBelveVio;
            TextInputEditText etFragmentBelveVio = ViewBindings.findChildViewById(rootView, id);
            if (etFragmentBelveVio == null) {
                break missingId;
            }

            id = R.id.ibFragmentBelveVio;
            InfoBanner ibFragmentBelveVio = ViewBindings.findChildViewById(rootView, id);
            if (ibFragmentBelveVio == null) {
                break missingId;
            }

            id = R.id.ivFragmentBelveVioEditBooking;
            TertiaryIconButton ivFragmentBelveVioEditBooking = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentBelveVioEditBooking == null) {
                break missingId;
            }

            id = R.id.ivFragmentBelveVioHeaderBanner;
            ImageView ivFragmentBelveVioHeaderBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentBelveVioHeaderBanner == null) {
                break missingId;
            }

            id = R.id.llFragmentBelveVioDateContainer;
            LinearLayout llFragmentBelveVioDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBelveVioDateContainer == null) {
                break missingId;
            }

            id = R.id.llFragmentBelveVioPreviousBookingContainer;
            LinearLayout llFragmentBelveVioPreviousBookingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBelveVioPreviousBookingContainer == null) {
                break missingId;
            }

            id = R.id.llFragmentBelveVioSeatsCountContainer;
            LinearLayout llFragmentBelveVioSeatsCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBelveVioSeatsCountContainer == null) {
                break missingId;
            }

            id = R.id.llFragmentBelveVioSectorContainer;
            LinearLayout llFragmentBelveVioSectorContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBelveVioSectorContainer == null) {
                break missingId;
            }

            id = R.id.llFragmentBelveVioTimeContainer;
            LinearLayout llFragmentBelveVioTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBelveVioTimeContainer == null) {
                break missingId;
            }

            id = R.id.llFragmentBelveVioUpdateLoading;
            LinearLayout llFragmentBelveVioUpdateLoading = ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBelveVioUpdateLoading == null) {
                break missingId;
            }

            id = R.id.nsvFragmentBookingReview;
            NestedScrollView nsvFragmentBookingReview = ViewBindings.findChildViewById(rootView, id);
            if (nsvFragmentBookingReview == null) {
                break missingId;
            }

            id = R.id.pvFragmentBelveVioUserPhone;
            PhoneInput pvFragmentBelveVioUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (pvFragmentBelveVioUserPhone == null) {
                break missingId;
            }

            id = R.id.tnbFragmentBelveVio;
            TopNavBar tnbFragmentBelveVio = ViewBindings.findChildViewById(rootView, id);
            if (tnbFragmentBelveVio == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioBookingInfoHeading;
            TextView tvFragmentBelveVioBookingInfoHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioBookingInfoHeading == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioDate;
            TextView tvFragmentBelveVioDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioDate == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioHeaderBannerTitle;
            TextView tvFragmentBelveVioHeaderBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioHeaderBannerTitle == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioPreviousBookingDescription;
            TextView tvFragmentBelveVioPreviousBookingDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioPreviousBookingDescription == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioPreviousBookingTitle;
            TextView tvFragmentBelveVioPreviousBookingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioPreviousBookingTitle == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioSeatsCount;
            TextView tvFragmentBelveVioSeatsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioSeatsCount == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioSector;
            TextView tvFragmentBelveVioSector = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioSector == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioSpecialRequestBody;
            TextView tvFragmentBelveVioSpecialRequestBody = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioSpecialRequestBody == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioSpecialRequestHeading;
            TextView tvFragmentBelveVioSpecialRequestHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioSpecialRequestHeading == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioSupportingText;
            TextView tvFragmentBelveVioSupportingText = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioSupportingText == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioTime;
            TextView tvFragmentBelveVioTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioTime == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioUserEmail;
            TextView tvFragmentBelveVioUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioUserEmail == null) {
                break missingId;
            }

            id = R.id.tvFragmentBelveVioUserEmailLabel;
            TextView tvFragmentBelveVioUserEmailLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioUserEmailLabel == null) {
                break missingId;
            }

            // Last required lookup. The checks run in field order, so the reported ID is always
            // the earliest missing one in that order.
            id = R.id.tvFragmentBelveVioUserInfoHeading;
            TextView tvFragmentBelveVioUserInfoHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBelveVioUserInfoHeading == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups returned non-null. The cast of rootView
            // happens only here, so a root that is not a RelativeLayout passes every lookup and
            // then fails with a ClassCastException.
            return new FragmentBelveVioBinding((RelativeLayout) rootView,
                    btFragmentBelveVioUpdateBooking, etFragmentBelveVio,
                    ibFragmentBelveVio, ivFragmentBelveVioEditBooking,
                    ivFragmentBelveVioHeaderBanner, llFragmentBelveVioDateContainer,
                    llFragmentBelveVioPreviousBookingContainer,
                    llFragmentBelveVioSeatsCountContainer,
                    llFragmentBelveVioSectorContainer,
                    llFragmentBelveVioTimeContainer, llFragmentBelveVioUpdateLoading,
                    nsvFragmentBookingReview, pvFragmentBelveVioUserPhone,
                    tnbFragmentBelveVio, tvFragmentBelveVioBookingInfoHeading,
                    tvFragmentBelveVioDate, tvFragmentBelveVioHeaderBannerTitle,
                    tvFragmentBelveVioPreviousBookingDescription,
                    tvFragmentBelveVioPreviousBookingTitle,
                    tvFragmentBelveVioSeatsCount, tvFragmentBelveVioSector,
                    tvFragmentBelveVioSpecialRequestBody,
                    tvFragmentBelveVioSpecialRequestHeading,
                    tvFragmentBelveVioSupportingText, tvFragmentBelveVioTime,
                    tvFragmentBelveVioUserEmail, tvFragmentBelveVioUserEmailLabel,
                    tvFragmentBelveVioUserInfoHeading);
        }
        // The name comes from resources in the package:type/entry form, for example
        // "br.com.pelsavio.foods:id/tvFragmentBelveVioTime". This makes the message
        // name the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at binding time instead of later, when a null field would first be
        // used. concat appends the resource name from the line above to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
