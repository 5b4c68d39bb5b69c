/*
 * Connects the fragment_booking_confirmation layout to Java code by holding typed references to
 * its root and twenty descendant views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which
 * resolves every required id in a fixed order and hands the results to the private constructor.
 * The fields are final and assigned once, so the references stay tied to the view tree that was
 * bound. If any required view is absent, bind throws an exception naming the first missing id
 * instead of returning a partly filled binding.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete type. Instances are created only through bind, since the constructor is private and
 * bind is the only place that calls it.
 */
public final class FragmentBookingConfirmationBinding implements ViewBinding {

    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the passed view
     * to LinearLayout before storing it here, so a layout whose top element is another view type
     * fails at bind time.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Public final references to descendant views. Each is non-null once construction succeeds,
     * because bind checks every lookup before calling the constructor. The button and nav bar
     * fields use component classes from a separate components package, so the view found under
     * each id must be of that exact class or a subclass, or the typed assignment in bind throws.
     */
    @NonNull public final TertiaryIconButton btnFragmentBookingConfirmationAddToCalendar;
    @NonNull public final PrimaryButton btnFragmentBookingConfirmationGoToAgenda;
    @NonNull public final ImageView ivFragmentBookingConfirmationSector;
    @NonNull public final LinearLayout llFragmentBookingConfirmationBookingInfo;
    @NonNull public final LinearLayout llFragmentBookingConfirmationRestaurant;
    @NonNull public final TopNavBar tnbFragmentBookingConfirmation;
    @NonNull public final TextView tvFragmentBookingConfirmationBookingConfirmedBody;
    @NonNull public final TextView tvFragmentBookingConfirmationBookingConfirmedHeading;
    @NonNull public final TextView tvFragmentBookingConfirmationBookingNumber;
    @NonNull public final TextView tvFragmentBookingConfirmationCheckInBody;
    @NonNull public final TextView tvFragmentBookingConfirmationCheckInLabel;
    @NonNull public final TextView tvFragmentBookingConfirmationDateTime;
    @NonNull public final TextView tvFragmentBookingConfirmationEmailBody;
    @NonNull public final TextView tvFragmentBookingConfirmationEmailLabel;
    @NonNull public final TextView tvFragmentBookingConfirmationGuestCount;
    @NonNull public final TextView tvFragmentBookingConfirmationRestaurant;
    @NonNull public final TextView tvFragmentBookingConfirmationSector;
    @NonNull public final TextView tvFragmentBookingConfirmationUpdateBody;
    @NonNull public final TextView tvFragmentBookingConfirmationUpdateLabel;
    @NonNull public final TextView tvFragmentBookingConfirmationWhatHappensNextHeading;

    /**
     * Convenience form that inflates without a parent. With a null parent, the root's layout
     * parameters from the XML are not resolved against any container, and nothing is attached.
     */
    public static @NonNull FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false, because attaching calls addView on parent directly.
     */
    public static @NonNull FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here while still supplying parent lets the inflater build layout
        // parameters suited to that parent. It still returns the inflated root itself rather than
        // the parent, which bind needs in order to find the views and cast the root to
        // LinearLayout.
        View inflated = inflater.inflate(R.layout.fragment_booking_confirmation, parent, false);
        // Attachment is done by hand after inflation so the same inflated root can be both added
        // to parent and passed on to bind. The root is added before bind runs, so a failing bind
        // leaves it attached.
        if (attachToParent) parent.addView(inflated);
        // Ends in the same lookup path as a direct bind call, so inflate and bind enforce the same
        // required-view rules.
        return bind(inflated);
    }

    /**
     * Returns the LinearLayout stored at construction. It is typed more narrowly than the View the
     * interface declares, so callers can use LinearLayout methods without casting.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that a binding exists only after bind has verified every reference. The parameter
     * order must match the argument order of the single call in bind. Most parameters share the
     * TextView type, so a swap would compile but wire the wrong views.
     */
    private FragmentBookingConfirmationBinding(
            @NonNull LinearLayout rootView,
            @NonNull TertiaryIconButton btnFragmentBookingConfirmationAddToCalendar,
            @NonNull PrimaryButton btnFragmentBookingConfirmationGoToAgenda,
            @NonNull ImageView ivFragmentBookingConfirmationSector,
            @NonNull LinearLayout llFragmentBookingConfirmationBookingInfo,
            @NonNull LinearLayout llFragmentBookingConfirmationRestaurant,
            @NonNull TopNavBar tnbFragmentBookingConfirmation,
            @NonNull TextView tvFragmentBookingConfirmationBookingConfirmedBody,
            @NonNull TextView tvFragmentBookingConfirmationBookingConfirmedHeading,
            @NonNull TextView tvFragmentBookingConfirmationBookingNumber,
            @NonNull TextView tvFragmentBookingConfirmationCheckInBody,
            @NonNull TextView tvFragmentBookingConfirmationCheckInLabel,
            @NonNull TextView tvFragmentBookingConfirmationDateTime,
            @NonNull TextView tvFragmentBookingConfirmationEmailBody,
            @NonNull TextView tvFragmentBookingConfirmationEmailLabel,
            @NonNull TextView tvFragmentBookingConfirmationGuestCount,
            @NonNull TextView tvFragmentBookingConfirmationRestaurant,
            @NonNull TextView tvFragmentBookingConfirmationSector,
            @NonNull TextView tvFragmentBookingConfirmationUpdateBody,
            @NonNull TextView tvFragmentBookingConfirmationUpdateLabel,
            @NonNull TextView tvFragmentBookingConfirmationWhatHappensNextHeading) {
        // Plain assignments with no checks; non-null values are guaranteed by bind, not here.
        this.rootView = rootView;
        this.btnFragmentBookingConfirmationAddToCalendar = btnFragmentBookingConfirmationAddToCalendar;
        this.btnFragmentBookingConfirmationGoToAgenda = btnFragmentBookingConfirmationGoToAgenda;
        this.ivFragmentBookingConfirmationSector = ivFragmentBookingConfirmationSector;
        this.llFragmentBookingConfirmationBookingInfo = llFragmentBookingConfirmationBookingInfo;
        this.llFragmentBookingConfirmationRestaurant = llFragmentBookingConfirmationRestaurant;
        this.tnbFragmentBookingConfirmation = tnbFragmentBookingConfirmation;
        this.tvFragmentBookingConfirmationBookingConfirmedBody = tvFragmentBookingConfirmationBookingConfirmedBody;
        this.tvFragmentBookingConfirmationBookingConfirmedHeading = tvFragmentBookingConfirmationBookingConfirmedHeading;
        this.tvFragmentBookingConfirmationBookingNumber = tvFragmentBookingConfirmationBookingNumber;
        this.tvFragmentBookingConfirmationCheckInBody = tvFragmentBookingConfirmationCheckInBody;
        this.tvFragmentBookingConfirmationCheckInLabel = tvFragmentBookingConfirmationCheckInLabel;
        this.tvFragmentBookingConfirmationDateTime = tvFragmentBookingConfirmationDateTime;
        this.tvFragmentBookingConfirmationEmailBody = tvFragmentBookingConfirmationEmailBody;
        this.tvFragmentBookingConfirmationEmailLabel = tvFragmentBookingConfirmationEmailLabel;
        this.tvFragmentBookingConfirmationGuestCount = tvFragmentBookingConfirmationGuestCount;
        this.tvFragmentBookingConfirmationRestaurant = tvFragmentBookingConfirmationRestaurant;
        this.tvFragmentBookingConfirmationSector = tvFragmentBookingConfirmationSector;
        this.tvFragmentBookingConfirmationUpdateBody = tvFragmentBookingConfirmationUpdateBody;
        this.tvFragmentBookingConfirmationUpdateLabel = tvFragmentBookingConfirmationUpdateLabel;
        this.tvFragmentBookingConfirmationWhatHappensNextHeading = tvFragmentBookingConfirmationWhatHappensNextHeading;
    }

    /**
     * Resolves the twenty required descendants of rootView one at a time. Each lookup is nested
     * inside the success branch of the one before it, so control reaches the constructor call only
     * when every view was found. rootView must be the root of an inflated
     * fragment_booking_confirmation tree.
     */
    public static @NonNull FragmentBookingConfirmationBinding bind(@NonNull View rootView) {
        // Declared outside the block and overwritten before every lookup. After a failed lookup it
        // still holds the id that was not found, which the exception message below reports.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, and when several views are missing only the first one
            // in this order is reported. For example, if both the add-to-calendar and go-to-agenda
            // buttons are absent, the message names the add-to-calendar id.
            id = R.id.btn_fragmentBookingConfirmation_addToCalendar;
            // findChildViewById searches the views beneath rootView and returns null when no view
            // carries the id. Its generic result is assigned to the declared type, so a view with
            // the right id but an unrelated class raises ClassCastException here instead of
            // returning null.
            TertiaryIconButton btnFragmentBookingConfirmationAddToCalendar = ViewBindings.findChildViewById(rootView, id);
            if (btnFragmentBookingConfirmationAddToCalendar != null) {
                id = R.id.btn_fragmentBookingConfirmation_goToAgenda;
                PrimaryButton btnFragmentBookingConfirmationGoToAgenda = ViewBindings.findChildViewById(rootView, id);
                if (btnFragmentBookingConfirmationGoToAgenda != null) {
                    id = R.id.iv_fragmentBookingConfirmation_sector;
                    ImageView ivFragmentBookingConfirmationSector = ViewBindings.findChildViewById(rootView, id);
                    if (ivFragmentBookingConfirmationSector != null) {
                        id = R.id.ll_fragmentBookingConfirmation_bookingInfo;
                        LinearLayout llFragmentBookingConfirmationBookingInfo = ViewBindings.findChildViewById(rootView, id);
                        if (llFragmentBookingConfirmationBookingInfo != null) {
                            id = R.id.ll_fragmentBookingConfirmation_restaurant;
                            LinearLayout llFragmentBookingConfirmationRestaurant = ViewBindings.findChildViewById(rootView, id);
                            if (llFragmentBookingConfirmationRestaurant != null) {
                                id = R.id.tnb_fragmentBookingConfirmation;
                                TopNavBar tnbFragmentBookingConfirmation = ViewBindings.findChildViewById(rootView, id);
                                if (tnbFragmentBookingConfirmation != null) {
                                    id = R.id.tv_fragmentBookingConfirmation_bookingConfirmedBody;
                                    TextView tvFragmentBookingConfirmationBookingConfirmedBody = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFragmentBookingConfirmationBookingConfirmedBody != null) {
                                        id = R.id.tv_fragmentBookingConfirmation_bookingConfirmedHeading;
                                        TextView tvFragmentBookingConfirmationBookingConfirmedHeading = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFragmentBookingConfirmationBookingConfirmedHeading != null) {
                                            id = R.id.tv_fragmentBookingConfirmation_bookingNumber;
                                            TextView tvFragmentBookingConfirmationBookingNumber = ViewBindings.findChildViewById(rootView, id);
                                            if (tvFragmentBookingConfirmationBookingNumber != null) {
                                                id = R.id.tv_fragmentBookingConfirmation_checkInBody;
                                                TextView tvFragmentBookingConfirmationCheckInBody = ViewBindings.findChildViewById(rootView, id);
                                                if (tvFragmentBookingConfirmationCheckInBody != null) {
                                                    id = R.id.tv_fragmentBookingConfirmation_checkInLabel;
                                                    TextView tvFragmentBookingConfirmationCheckInLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFragmentBookingConfirmationCheckInLabel != null) {
                                                        id = R.id.tv_fragmentBookingConfirmation_dateTime;
                                                        TextView tvFragmentBookingConfirmationDateTime = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFragmentBookingConfirmationDateTime != null) {
                                                            id = R.id.tv_fragmentBookingConfirmation_emailBody;
                                                            TextView tvFragmentBookingConfirmationEmailBody = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvFragmentBookingConfirmationEmailBody != null) {
                                                                id = R.id.tv_fragmentBookingConfirmation_emailLabel;
                                                                TextView tvFragmentBookingConfirmationEmailLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvFragmentBookingConfirmationEmailLabel != null) {
                                                                    id = R.id.tv_fragmentBookingConfirmation_guestCount;
                                                                    TextView tvFragmentBookingConfirmationGuestCount = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvFragmentBookingConfirmationGuestCount != null) {
                                                                        id = R.id.tv_fragmentBookingConfirmation_restaurant;
                                                                        TextView tvFragmentBookingConfirmationRestaurant = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvFragmentBookingConfirmationRestaurant != null) {
                                                                            id = R.id.tv_fragmentBookingConfirmation_sector;
                                                                            TextView tvFragmentBookingConfirmationSector = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvFragmentBookingConfirmationSector != null) {
                                                                                id = R.id.tv_fragmentBookingConfirmation_updateBody;
                                                                                TextView tvFragmentBookingConfirmationUpdateBody = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvFragmentBookingConfirmationUpdateBody != null) {
                                                                                    id = R.id.tv_fragmentBookingConfirmation_updateLabel;
                                                                                    TextView tvFragmentBookingConfirmationUpdateLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvFragmentBookingConfirmationUpdateLabel != null) {
                                                                                        id = R.id.tv_fragmentBookingConfirmation_whatHappensNextHeading;
                                                                                        TextView tvFragmentBookingConfirmationWhatHappensNextHeading = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvFragmentBookingConfirmationWhatHappensNextHeading != null) {
                                                                                            // Reached only after all twenty checks pass. The
                                                                                            // cast requires the layout root to be a
                                                                                            // LinearLayout, and the arguments follow the
                                                                                            // constructor's parameter order exactly.
                                                                                            return new FragmentBookingConfirmationBinding((LinearLayout) rootView, btnFragmentBookingConfirmationAddToCalendar, btnFragmentBookingConfirmationGoToAgenda, ivFragmentBookingConfirmationSector, llFragmentBookingConfirmationBookingInfo, llFragmentBookingConfirmationRestaurant, tnbFragmentBookingConfirmation, tvFragmentBookingConfirmationBookingConfirmedBody, tvFragmentBookingConfirmationBookingConfirmedHeading, tvFragmentBookingConfirmationBookingNumber, tvFragmentBookingConfirmationCheckInBody, tvFragmentBookingConfirmationCheckInLabel, tvFragmentBookingConfirmationDateTime, tvFragmentBookingConfirmationEmailBody, tvFragmentBookingConfirmationEmailLabel, tvFragmentBookingConfirmationGuestCount, tvFragmentBookingConfirmationRestaurant, tvFragmentBookingConfirmationSector, tvFragmentBookingConfirmationUpdateBody, tvFragmentBookingConfirmationUpdateLabel, tvFragmentBookingConfirmationWhatHappensNextHeading);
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
        // Reached when any lookup returned null, since every successful path returns before this
        // point. getResourceName turns the stored integer id into its resource name. A missing
        // go-to-agenda button therefore yields a message ending in the name of
        // btn_fragmentBookingConfirmation_goToAgenda rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
