/*
 * Gives typed access to the fragment_booking_details layout: a LinearLayout root plus twenty-four
 * descendants. Among them are three dividers, an event card, an error view, a nested scroll view,
 * a view flipper and several button components. Code reaches an instance through inflate, which
 * builds the layout from the LayoutInflater and then binds it, or through bind on a tree that
 * already exists. bind checks each required id in a set order and passes the found views to the
 * private constructor, which stores them in final fields. Any absent view stops binding with an
 * exception that names the first missing id.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.card.event.EventCard;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Follows the ViewBinding contract so getRoot can be used wherever any binding is accepted. No
 * instance can exist without all twenty-four views, because the only constructor call sits at the
 * end of the successful lookup chain.
 */
public final class FragmentBookingDetailsBinding implements ViewBinding {

    /**
     * Holds the same object that bind received, narrowed to LinearLayout. The narrowing happens in
     * bind, so a root of another class never reaches this field.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Fields and lookups are sorted by id, with d_ ids before ec_ and vf_ last. That same order
     * decides which missing view is named first when several are absent.
     */
    @NonNull public final Divider dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator;
    @NonNull public final Divider dFragmentBookingDetailsAboutTheRestaurantSeparator;
    @NonNull public final Divider dFragmentBookingDetailsLocationSeparator;
    /**
     * EventCard and ErrorView are custom component classes. The views under these ids must be of
     * these classes or subclasses for bind's typed assignments to succeed.
     */
    @NonNull public final EventCard ecFragmentBookingDetails;
    @NonNull public final ErrorView evFragmentBookingDetails;
    /**
     * Two LinearLayout containers and one NestedScrollView are bound alongside the leaf widgets.
     * Callers can therefore reach whole sections of the screen through these references, not only
     * individual controls.
     */
    @NonNull public final LinearLayout llFragmentBookingDetailsContainer;
    @NonNull public final LinearLayout llFragmentBookingDetailsLocationOpenMap;
    @NonNull public final NestedScrollView nsFragmentBookingDetailsContainer;
    @NonNull public final SecondaryButton sbFragmentBookingDetailsLocationOpenMap;
    @NonNull public final TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar;
    @NonNull public final TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantCallUs;
    @NonNull public final TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu;
    @NonNull public final TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking;
    @NonNull public final TertiaryButton tbFragmentBookingDetailsChangedYourMindCancelBooking;
    @NonNull public final TertiaryButton tbFragmentBookingDetailsChangedYourMindEditBooking;
    @NonNull public final TertiaryIconButton tibFragmentBookingDetailsLocationDescriptionCopy;
    @NonNull public final TopNavBar tnbFragmentBookingDetails;
    @NonNull public final TextView tvFragmentBookingDetailsAboutTheRestaurantDescription;
    @NonNull public final TextView tvFragmentBookingDetailsAboutTheRestaurantTitle;
    @NonNull public final TextView tvFragmentBookingDetailsChangedYourMindDescription;
    @NonNull public final TextView tvFragmentBookingDetailsChangedYourMindTitle;
    /**
     * Typed as AppCompatTextView rather than TextView. The view found under this id must be an
     * AppCompatTextView or a subclass at runtime, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull public final AppCompatTextView tvFragmentBookingDetailsLocationDescription;
    @NonNull public final TextView tvFragmentBookingDetailsLocationTitle;
    /**
     * ViewFlipper is bound last since vf_ sorts after every other id prefix. A layout missing only
     * this view passes twenty-three lookups before bind fails.
     */
    @NonNull public final ViewFlipper vfFragmentBookingDetails;

    /**
     * Inflates with no parent and no attachment. The returned binding's root is not in any
     * hierarchy until the caller adds it.
     */
    public static @NonNull FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * In this three-argument form, parent supplies layout-parameter context and attachToParent
     * decides whether the root is added to it. Passing attachToParent true with a null parent
     * fails at addView.
     */
    public static @NonNull FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated LinearLayout itself. If
        // it attached, the returned view would be parent, and bind would search and cast the wrong
        // view.
        View inflated = inflater.inflate(R.layout.fragment_booking_details, parent, false);
        // Adding after inflation keeps the reference to the inflated root for bind. The add
        // happens before binding, so if bind throws, the view is already in parent.
        if (attachToParent) parent.addView(inflated);
        // Applies the same validation as a direct bind call.
        return bind(inflated);
    }

    /**
     * Returns the stored root, narrowed to LinearLayout from the View type the interface declares.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, and bind is its sole caller. It takes twenty-five parameters, several sharing the
     * TextView and TertiaryButton types, so the call in bind must list them in exactly this order
     * or views are silently swapped.
     */
    private FragmentBookingDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull Divider dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator,
            @NonNull Divider dFragmentBookingDetailsAboutTheRestaurantSeparator,
            @NonNull Divider dFragmentBookingDetailsLocationSeparator,
            @NonNull EventCard ecFragmentBookingDetails,
            @NonNull ErrorView evFragmentBookingDetails,
            @NonNull LinearLayout llFragmentBookingDetailsContainer,
            @NonNull LinearLayout llFragmentBookingDetailsLocationOpenMap,
            @NonNull NestedScrollView nsFragmentBookingDetailsContainer,
            @NonNull SecondaryButton sbFragmentBookingDetailsLocationOpenMap,
            @NonNull TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar,
            @NonNull TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantCallUs,
            @NonNull TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu,
            @NonNull TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking,
            @NonNull TertiaryButton tbFragmentBookingDetailsChangedYourMindCancelBooking,
            @NonNull TertiaryButton tbFragmentBookingDetailsChangedYourMindEditBooking,
            @NonNull TertiaryIconButton tibFragmentBookingDetailsLocationDescriptionCopy,
            @NonNull TopNavBar tnbFragmentBookingDetails,
            @NonNull TextView tvFragmentBookingDetailsAboutTheRestaurantDescription,
            @NonNull TextView tvFragmentBookingDetailsAboutTheRestaurantTitle,
            @NonNull TextView tvFragmentBookingDetailsChangedYourMindDescription,
            @NonNull TextView tvFragmentBookingDetailsChangedYourMindTitle,
            @NonNull AppCompatTextView tvFragmentBookingDetailsLocationDescription,
            @NonNull TextView tvFragmentBookingDetailsLocationTitle,
            @NonNull ViewFlipper vfFragmentBookingDetails) {
        // Stores references without checking them; non-null values are established by bind before
        // this runs.
        this.rootView = rootView;
        this.dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator = dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator;
        this.dFragmentBookingDetailsAboutTheRestaurantSeparator = dFragmentBookingDetailsAboutTheRestaurantSeparator;
        this.dFragmentBookingDetailsLocationSeparator = dFragmentBookingDetailsLocationSeparator;
        this.ecFragmentBookingDetails = ecFragmentBookingDetails;
        this.evFragmentBookingDetails = evFragmentBookingDetails;
        this.llFragmentBookingDetailsContainer = llFragmentBookingDetailsContainer;
        this.llFragmentBookingDetailsLocationOpenMap = llFragmentBookingDetailsLocationOpenMap;
        this.nsFragmentBookingDetailsContainer = nsFragmentBookingDetailsContainer;
        this.sbFragmentBookingDetailsLocationOpenMap = sbFragmentBookingDetailsLocationOpenMap;
        this.tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar = tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar;
        this.tbFragmentBookingDetailsAboutTheRestaurantCallUs = tbFragmentBookingDetailsAboutTheRestaurantCallUs;
        this.tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu = tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu;
        this.tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking = tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking;
        this.tbFragmentBookingDetailsChangedYourMindCancelBooking = tbFragmentBookingDetailsChangedYourMindCancelBooking;
        this.tbFragmentBookingDetailsChangedYourMindEditBooking = tbFragmentBookingDetailsChangedYourMindEditBooking;
        this.tibFragmentBookingDetailsLocationDescriptionCopy = tibFragmentBookingDetailsLocationDescriptionCopy;
        this.tnbFragmentBookingDetails = tnbFragmentBookingDetails;
        this.tvFragmentBookingDetailsAboutTheRestaurantDescription = tvFragmentBookingDetailsAboutTheRestaurantDescription;
        this.tvFragmentBookingDetailsAboutTheRestaurantTitle = tvFragmentBookingDetailsAboutTheRestaurantTitle;
        this.tvFragmentBookingDetailsChangedYourMindDescription = tvFragmentBookingDetailsChangedYourMindDescription;
        this.tvFragmentBookingDetailsChangedYourMindTitle = tvFragmentBookingDetailsChangedYourMindTitle;
        this.tvFragmentBookingDetailsLocationDescription = tvFragmentBookingDetailsLocationDescription;
        this.tvFragmentBookingDetailsLocationTitle = tvFragmentBookingDetailsLocationTitle;
        this.vfFragmentBookingDetails = vfFragmentBookingDetails;
    }

    /**
     * Returns a binding for rootView after finding all twenty-four required descendants. Each
     * lookup sits inside the non-null branch of the previous one, forming a chain where the first
     * null skips every deeper level and falls to the throw after the block.
     */
    public static @NonNull FragmentBookingDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a miss it holds the failing id. For example, if
        // only the error view is absent, id holds R.id.ev_fragmentBookingDetails when control
        // leaves the block.
        int id;
        missingId:
        {
            // First lookup in the chain. If this divider is missing, bind fails at once without
            // checking any other id, and the message names this id.
            id = R.id.d_fragmentBookingDetails_aboutTheRestaurant_changedYourMind_separator;
            // findChildViewById returns null for an id with no matching view beneath rootView. The
            // generic result is assigned straight to Divider, so a view of another class under
            // this id throws ClassCastException rather than reaching the null check.
            Divider dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator = ViewBindings.findChildViewById(rootView, id);
            if (dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator != null) {
                id = R.id.d_fragmentBookingDetails_aboutTheRestaurant_separator;
                Divider dFragmentBookingDetailsAboutTheRestaurantSeparator = ViewBindings.findChildViewById(rootView, id);
                if (dFragmentBookingDetailsAboutTheRestaurantSeparator != null) {
                    id = R.id.d_fragmentBookingDetails_location_separator;
                    Divider dFragmentBookingDetailsLocationSeparator = ViewBindings.findChildViewById(rootView, id);
                    if (dFragmentBookingDetailsLocationSeparator != null) {
                        id = R.id.ec_fragmentBookingDetails;
                        EventCard ecFragmentBookingDetails = ViewBindings.findChildViewById(rootView, id);
                        if (ecFragmentBookingDetails != null) {
                            id = R.id.ev_fragmentBookingDetails;
                            ErrorView evFragmentBookingDetails = ViewBindings.findChildViewById(rootView, id);
                            if (evFragmentBookingDetails != null) {
                                id = R.id.ll_fragmentBookingDetails_container;
                                LinearLayout llFragmentBookingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
                                if (llFragmentBookingDetailsContainer != null) {
                                    id = R.id.ll_fragmentBookingDetails_location_openMap;
                                    LinearLayout llFragmentBookingDetailsLocationOpenMap = ViewBindings.findChildViewById(rootView, id);
                                    if (llFragmentBookingDetailsLocationOpenMap != null) {
                                        id = R.id.ns_fragmentBookingDetails_container;
                                        // The scroll view and the two LinearLayouts are looked up
                                        // by id like leaf views. Other bound views are still found
                                        // when they sit inside these containers, since lookup does
                                        // not depend on nesting depth.
                                        NestedScrollView nsFragmentBookingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (nsFragmentBookingDetailsContainer != null) {
                                            id = R.id.sb_fragmentBookingDetails_location_openMap;
                                            SecondaryButton sbFragmentBookingDetailsLocationOpenMap = ViewBindings.findChildViewById(rootView, id);
                                            if (sbFragmentBookingDetailsLocationOpenMap != null) {
                                                id = R.id.tb_fragmentBookingDetails_aboutTheRestaurant_addToCalendar;
                                                TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar = ViewBindings.findChildViewById(rootView, id);
                                                if (tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar != null) {
                                                    id = R.id.tb_fragmentBookingDetails_aboutTheRestaurant_callUs;
                                                    TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantCallUs = ViewBindings.findChildViewById(rootView, id);
                                                    if (tbFragmentBookingDetailsAboutTheRestaurantCallUs != null) {
                                                        id = R.id.tb_fragmentBookingDetails_aboutTheRestaurant_checkTheMenu;
                                                        TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu = ViewBindings.findChildViewById(rootView, id);
                                                        if (tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu != null) {
                                                            id = R.id.tb_fragmentBookingDetails_aboutTheRestaurant_makeNewBooking;
                                                            TertiaryButton tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking = ViewBindings.findChildViewById(rootView, id);
                                                            if (tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking != null) {
                                                                id = R.id.tb_fragmentBookingDetails_changedYourMind_cancelBooking;
                                                                TertiaryButton tbFragmentBookingDetailsChangedYourMindCancelBooking = ViewBindings.findChildViewById(rootView, id);
                                                                if (tbFragmentBookingDetailsChangedYourMindCancelBooking != null) {
                                                                    id = R.id.tb_fragmentBookingDetails_changedYourMind_editBooking;
                                                                    TertiaryButton tbFragmentBookingDetailsChangedYourMindEditBooking = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tbFragmentBookingDetailsChangedYourMindEditBooking != null) {
                                                                        id = R.id.tib_fragmentBookingDetails_location_description_copy;
                                                                        TertiaryIconButton tibFragmentBookingDetailsLocationDescriptionCopy = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tibFragmentBookingDetailsLocationDescriptionCopy != null) {
                                                                            id = R.id.tnb_fragmentBookingDetails;
                                                                            TopNavBar tnbFragmentBookingDetails = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tnbFragmentBookingDetails != null) {
                                                                                id = R.id.tv_fragmentBookingDetails_aboutTheRestaurant_description;
                                                                                TextView tvFragmentBookingDetailsAboutTheRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvFragmentBookingDetailsAboutTheRestaurantDescription != null) {
                                                                                    id = R.id.tv_fragmentBookingDetails_aboutTheRestaurant_title;
                                                                                    TextView tvFragmentBookingDetailsAboutTheRestaurantTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvFragmentBookingDetailsAboutTheRestaurantTitle != null) {
                                                                                        id = R.id.tv_fragmentBookingDetails_changedYourMind_description;
                                                                                        TextView tvFragmentBookingDetailsChangedYourMindDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvFragmentBookingDetailsChangedYourMindDescription != null) {
                                                                                            id = R.id.tv_fragmentBookingDetails_changedYourMind_title;
                                                                                            TextView tvFragmentBookingDetailsChangedYourMindTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvFragmentBookingDetailsChangedYourMindTitle != null) {
                                                                                                id = R.id.tv_fragmentBookingDetails_location_description;
                                                                                                // The assignment target is AppCompatTextView, so
                                                                                                // this lookup depends on the runtime view for the
                                                                                                // location description being that class, not merely
                                                                                                // a TextView.
                                                                                                AppCompatTextView tvFragmentBookingDetailsLocationDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFragmentBookingDetailsLocationDescription != null) {
                                                                                                    id = R.id.tv_fragmentBookingDetails_location_title;
                                                                                                    TextView tvFragmentBookingDetailsLocationTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvFragmentBookingDetailsLocationTitle != null) {
                                                                                                        id = R.id.vf_fragmentBookingDetails;
                                                                                                        ViewFlipper vfFragmentBookingDetails = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (vfFragmentBookingDetails != null) {
                                                                                                          // Reached only after all twenty-four checks. It
                                                                                                          // casts rootView to LinearLayout, which throws
                                                                                                          // ClassCastException if the layout root is another
                                                                                                          // type, then passes the views in constructor order.
                                                                                                          return new FragmentBookingDetailsBinding((LinearLayout) rootView, dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator, dFragmentBookingDetailsAboutTheRestaurantSeparator, dFragmentBookingDetailsLocationSeparator, ecFragmentBookingDetails, evFragmentBookingDetails, llFragmentBookingDetailsContainer, llFragmentBookingDetailsLocationOpenMap, nsFragmentBookingDetailsContainer, sbFragmentBookingDetailsLocationOpenMap, tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar, tbFragmentBookingDetailsAboutTheRestaurantCallUs, tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu, tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking, tbFragmentBookingDetailsChangedYourMindCancelBooking, tbFragmentBookingDetailsChangedYourMindEditBooking, tibFragmentBookingDetailsLocationDescriptionCopy, tnbFragmentBookingDetails, tvFragmentBookingDetailsAboutTheRestaurantDescription, tvFragmentBookingDetailsAboutTheRestaurantTitle, tvFragmentBookingDetailsChangedYourMindDescription, tvFragmentBookingDetailsChangedYourMindTitle, tvFragmentBookingDetailsLocationDescription, tvFragmentBookingDetailsLocationTitle, vfFragmentBookingDetails);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whenever a lookup returned null. getResourceName converts the numeric id into its
        // resource name. When the flipper is absent, for example, the message shows the name of
        // vf_fragmentBookingDetails instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
