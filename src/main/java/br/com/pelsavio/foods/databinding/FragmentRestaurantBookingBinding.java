/*
 * Wraps the booking layout's view tree in one object that holds a typed, non-null reference to the
 * root LinearLayout and to fourteen views found by ID inside it. Callers either use one of the two
 * inflate methods, which inflate the layout and then call bind, or pass an already inflated root
 * straight to bind. bind looks the IDs up one at a time and stops at the first that is absent,
 * throwing an exception that names that ID. As a result, an instance exists only when every field
 * is set. All fields are final and assigned once in the private constructor, so each instance is a
 * fixed map from layout IDs to views.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.quantityselector.QuantitySelector;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for fragment_restaurant_booking.xml.
 */
public final class FragmentRestaurantBookingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
     * LinearLayout when the instance is built.
     */
    @NonNull
    private final LinearLayout rootView;

    //region Views
    @NonNull
    public final Button btFragmentRestaurantBookingDateTime;

    @NonNull
    public final ErrorView evFragmentRestaurantBooking;

    @NonNull
    public final LinearLayout llFragmentRestaurantBooking;

    @NonNull
    public final QuantitySelector qsFragmentRestaurantBookingGuests;

    @NonNull
    public final ShimmerView svFragmentRestaurantBookingLabel;

    @NonNull
    public final ShimmerView svFragmentRestaurantBookingTable0;

    @NonNull
    public final ShimmerView svFragmentRestaurantBookingTable1;

    @NonNull
    public final TopNavBar tnbFragmentRestaurantBooking;

    @NonNull
    public final TextView tvFragmentRestaurantBookingDateTime;

    @NonNull
    public final TextView tvFragmentRestaurantBookingGuests;

    @NonNull
    public final TextView tvFragmentRestaurantBookingResults;

    @NonNull
    public final TextView tvRestaurantBookingHeading;

    @NonNull
    public final ViewFlipper vfFragmentRestaurantBooking;

    @NonNull
    public final ViewPager2 vpFragmentRestaurantBookingTables;
    //endregion

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The covariant return type lets callers use the root as a LinearLayout without casting it
        // themselves.
        return rootView;
    }

    private FragmentRestaurantBookingBinding(
            @NonNull LinearLayout rootView
            ,@NonNull Button btFragmentRestaurantBookingDateTime
            ,@NonNull ErrorView evFragmentRestaurantBooking
            ,@NonNull LinearLayout llFragmentRestaurantBooking
            ,@NonNull QuantitySelector qsFragmentRestaurantBookingGuests
            ,@NonNull ShimmerView svFragmentRestaurantBookingLabel
            ,@NonNull ShimmerView svFragmentRestaurantBookingTable0
            ,@NonNull ShimmerView svFragmentRestaurantBookingTable1
            ,@NonNull TopNavBar tnbFragmentRestaurantBooking
            ,@NonNull TextView tvFragmentRestaurantBookingDateTime
            ,@NonNull TextView tvFragmentRestaurantBookingGuests
            ,@NonNull TextView tvFragmentRestaurantBookingResults
            ,@NonNull TextView tvRestaurantBookingHeading
            ,@NonNull ViewFlipper vfFragmentRestaurantBooking
            ,@NonNull ViewPager2 vpFragmentRestaurantBookingTables
    ) {
        this.rootView = rootView;
        //region Views assignation
        this.btFragmentRestaurantBookingDateTime = btFragmentRestaurantBookingDateTime;
        this.evFragmentRestaurantBooking = evFragmentRestaurantBooking;
        this.llFragmentRestaurantBooking = llFragmentRestaurantBooking;
        this.qsFragmentRestaurantBookingGuests = qsFragmentRestaurantBookingGuests;
        this.svFragmentRestaurantBookingLabel = svFragmentRestaurantBookingLabel;
        this.svFragmentRestaurantBookingTable0 = svFragmentRestaurantBookingTable0;
        this.svFragmentRestaurantBookingTable1 = svFragmentRestaurantBookingTable1;
        this.tnbFragmentRestaurantBooking = tnbFragmentRestaurantBooking;
        this.tvFragmentRestaurantBookingDateTime = tvFragmentRestaurantBookingDateTime;
        this.tvFragmentRestaurantBookingGuests = tvFragmentRestaurantBookingGuests;
        this.tvFragmentRestaurantBookingResults = tvFragmentRestaurantBookingResults;
        this.tvRestaurantBookingHeading = tvRestaurantBookingHeading;
        this.vfFragmentRestaurantBooking = vfFragmentRestaurantBooking;
        this.vpFragmentRestaurantBookingTables = vpFragmentRestaurantBookingTables;
        //endregion
    }

    @NonNull
    public static FragmentRestaurantBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent's layout params
        // and left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestaurantBookingBinding inflate(
            @NonNull LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        // Always passes false here, even when attaching is requested, because LayoutInflater
        // returns the parent instead of the inflated view when it attaches. The parent is still
        // passed so that it can supply layout params for the root, and the view is attached by
        // hand below.
        final View root = inflater.inflate(R.layout.fragment_restaurant_booking, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestaurantBookingBinding bind(@NonNull View rootView) {
        // Holds the ID most recently tried, so that when the block below is left early, the error
        // can name exactly the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw at its end. Only the
        // path through every check reaches the return.
        missingId: {
            //region Views binding
            id = R.id.bt_fragment_restaurant_booking_dateTime;
            // findChildViewById searches the root's descendants. If the layout put a view of
            // another type under this ID, the cast throws ClassCastException here, not the
            // NullPointerException below.
            final Button btFragmentRestaurantBookingDateTime = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentRestaurantBookingDateTime == null) {
                break missingId;
            }

            id = R.id.ev_fragment_restaurant_booking;
            final ErrorView evFragmentRestaurantBooking = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (evFragmentRestaurantBooking == null) {
                break missingId;
            }

            id = R.id.ll_fragment_restaurant_booking;
            final LinearLayout llFragmentRestaurantBooking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFragmentRestaurantBooking == null) {
                break missingId;
            }

            id = R.id.qs_fragment_restaurant_booking_guests;
            final QuantitySelector qsFragmentRestaurantBookingGuests = (QuantitySelector) ViewBindings.findChildViewById(rootView, id);
            if (qsFragmentRestaurantBookingGuests == null) {
                break missingId;
            }

            id = R.id.sv_fragment_restaurant_booking_label;
            final ShimmerView svFragmentRestaurantBookingLabel = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentRestaurantBookingLabel == null) {
                break missingId;
            }

            id = R.id.sv_fragment_restaurant_booking_table0;
            final ShimmerView svFragmentRestaurantBookingTable0 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentRestaurantBookingTable0 == null) {
                break missingId;
            }

            id = R.id.sv_fragment_restaurant_booking_table1;
            final ShimmerView svFragmentRestaurantBookingTable1 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
            if (svFragmentRestaurantBookingTable1 == null) {
                break missingId;
            }

            id = R.id.tnb_fragment_restaurant_booking;
            final TopNavBar tnbFragmentRestaurantBooking = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
            if (tnbFragmentRestaurantBooking == null) {
                break missingId;
            }

            id = R.id.tv_fragment_restaurant_booking_dateTime;
            final TextView tvFragmentRestaurantBookingDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentRestaurantBookingDateTime == null) {
                break missingId;
            }

            id = R.id.tv_fragment_restaurant_booking_guests;
            final TextView tvFragmentRestaurantBookingGuests = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentRestaurantBookingGuests == null) {
                break missingId;
            }

            id = R.id.tv_fragment_restaurant_booking_results;
            final TextView tvFragmentRestaurantBookingResults = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentRestaurantBookingResults == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_booking_heading;
            final TextView tvRestaurantBookingHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantBookingHeading == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, so when several views are missing,
            // the one reported is whichever comes first in this sequence, not in the layout.
            id = R.id.vf_fragment_restaurant_booking;
            final ViewFlipper vfFragmentRestaurantBooking = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (vfFragmentRestaurantBooking == null) {
                break missingId;
            }

            id = R.id.vp_fragment_restaurant_booking_tables;
            final ViewPager2 vpFragmentRestaurantBookingTables = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpFragmentRestaurantBookingTables == null) {
                break missingId;
            }

            //endregion
            return new FragmentRestaurantBookingBinding((LinearLayout) rootView
                    //region Views
                    , btFragmentRestaurantBookingDateTime
                    , evFragmentRestaurantBooking
                    , llFragmentRestaurantBooking
                    , qsFragmentRestaurantBookingGuests
                    , svFragmentRestaurantBookingLabel
                    , svFragmentRestaurantBookingTable0
                    , svFragmentRestaurantBookingTable1
                    , tnbFragmentRestaurantBooking
                    , tvFragmentRestaurantBookingDateTime
                    , tvFragmentRestaurantBookingGuests
                    , tvFragmentRestaurantBookingResults
                    , tvRestaurantBookingHeading
                    , vfFragmentRestaurantBooking
                    , vpFragmentRestaurantBookingTables
            );
        }

        // Converts the int ID back to its full resource name. For example, if only the ViewPager2
        // lookup fails, id still holds R.id.vp_fragment_restaurant_booking_tables, and that name
        // appears in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A missing view therefore fails at bind time with this message, rather than later when a
        // field is used.
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
