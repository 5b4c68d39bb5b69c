/*
 * Gives typed references to the seventeen views of the waitlist status layout under a FrameLayout
 * root. These are an error view, a ViewFlipper, a ScrollView, a TopNavBar, a LinearLayout card, an
 * image button, two images and nine text views. Either inflate overload builds the tree from
 * R.layout.activity_waitlist_status and hands its root to bind. bind looks up every child by id,
 * casts each to its declared type and passes them in a fixed order to the private constructor.
 * Only bind creates instances, and every field is final.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWaitlistStatusBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot; bind casts the view it receives to FrameLayout,
     * so the layout's top view must be a FrameLayout or a subclass.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ErrorView evActivityWaitlistStatus;

    @NonNull
    public final ImageButton ibFragmentWaitlistStatusCardArrow;

    @NonNull
    public final ImageView ivActivityWaitlistStatusMenuCardImage;

    @NonNull
    public final LinearLayout llActivityWaitlistStatusTopCard;

    /**
     * A Material ShapeableImageView, which draws its image clipped to a shape set in the layout or
     * in code. The view created for this id must be that class or a subclass, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView sivFragmentWaitlistStatusRestaurantPicture;

    /**
     * A ScrollView holds at most one direct child, so anything it scrolls sits inside a single
     * child container.
     */
    @NonNull
    public final ScrollView svActivityWaitlistStatus;

    @NonNull
    public final TopNavBar tnbActivityWaitlistStatus;

    @NonNull
    public final TextView tvActivityWaitlistStatusLastUpdate;

    @NonNull
    public final TextView tvActivityWaitlistStatusLeave;

    @NonNull
    public final TextView tvActivityWaitlistStatusPartySize;

    @NonNull
    public final TextView tvActivityWaitlistStatusPosition;

    @NonNull
    public final TextView tvActivityWaitlistStatusRestaurantAddress;

    @NonNull
    public final TextView tvActivityWaitlistStatusUserPhone;

    @NonNull
    public final TextView tvFragmentWaitlistStatusCheckNow;

    @NonNull
    public final TextView tvFragmentWaitlistStatusMenuDescription;

    @NonNull
    public final TextView tvFragmentWaitlistStatusRestaurantName;

    /**
     * A ViewFlipper shows one of its children at a time, picked by index with setDisplayedChild,
     * so code that switches it depends on the order of its children in the layout.
     */
    @NonNull
    public final ViewFlipper vfActivityWaitlistStatus;

    /**
     * Nine TextView parameters come in a row, so swapping two of them in the call at the end of
     * bind would still compile yet bind each field to the other's view. The argument order must
     * match the order of the fields.
     */
    private ActivityWaitlistStatusBinding(@NonNull FrameLayout rootView,
            @NonNull ErrorView evActivityWaitlistStatus,
            @NonNull ImageButton ibFragmentWaitlistStatusCardArrow,
            @NonNull ImageView ivActivityWaitlistStatusMenuCardImage,
            @NonNull LinearLayout llActivityWaitlistStatusTopCard,
            @NonNull ShapeableImageView sivFragmentWaitlistStatusRestaurantPicture,
            @NonNull ScrollView svActivityWaitlistStatus,
            @NonNull TopNavBar tnbActivityWaitlistStatus,
            @NonNull TextView tvActivityWaitlistStatusLastUpdate,
            @NonNull TextView tvActivityWaitlistStatusLeave,
            @NonNull TextView tvActivityWaitlistStatusPartySize,
            @NonNull TextView tvActivityWaitlistStatusPosition,
            @NonNull TextView tvActivityWaitlistStatusRestaurantAddress,
            @NonNull TextView tvActivityWaitlistStatusUserPhone,
            @NonNull TextView tvFragmentWaitlistStatusCheckNow,
            @NonNull TextView tvFragmentWaitlistStatusMenuDescription,
            @NonNull TextView tvFragmentWaitlistStatusRestaurantName,
            @NonNull ViewFlipper vfActivityWaitlistStatus) {
        this.rootView = rootView;
        this.evActivityWaitlistStatus = evActivityWaitlistStatus;
        this.ibFragmentWaitlistStatusCardArrow = ibFragmentWaitlistStatusCardArrow;
        this.ivActivityWaitlistStatusMenuCardImage = ivActivityWaitlistStatusMenuCardImage;
        this.llActivityWaitlistStatusTopCard = llActivityWaitlistStatusTopCard;
        this.sivFragmentWaitlistStatusRestaurantPicture = sivFragmentWaitlistStatusRestaurantPicture;
        this.svActivityWaitlistStatus = svActivityWaitlistStatus;
        this.tnbActivityWaitlistStatus = tnbActivityWaitlistStatus;
        this.tvActivityWaitlistStatusLastUpdate = tvActivityWaitlistStatusLastUpdate;
        this.tvActivityWaitlistStatusLeave = tvActivityWaitlistStatusLeave;
        this.tvActivityWaitlistStatusPartySize = tvActivityWaitlistStatusPartySize;
        this.tvActivityWaitlistStatusPosition = tvActivityWaitlistStatusPosition;
        this.tvActivityWaitlistStatusRestaurantAddress = tvActivityWaitlistStatusRestaurantAddress;
        this.tvActivityWaitlistStatusUserPhone = tvActivityWaitlistStatusUserPhone;
        this.tvFragmentWaitlistStatusCheckNow = tvFragmentWaitlistStatusCheckNow;
        this.tvFragmentWaitlistStatusMenuDescription = tvFragmentWaitlistStatusMenuDescription;
        this.tvFragmentWaitlistStatusRestaurantName = tvFragmentWaitlistStatusRestaurantName;
        this.vfActivityWaitlistStatus = vfActivityWaitlistStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitlistStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller places
        // getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitlistStatusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater build fitting layout parameters, while
        // attaching is always done by hand below. With attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_waitlist_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown while the
        // root already sits in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWaitlistStatusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so when a check breaks out, id names the
        // view that was not found and control jumps to the throw below. The checks run in
        // alphabetical order of the ids, so with several views missing, the alphabetically first
        // is reported. Example: if the error view and the image button are found but
        // iv_activity_waitlist_status_menu_card_image is not, the third check breaks and the
        // message names that id.
        missingId: {
            id = R.id.ev_activity_waitlist_status;
            // findChildViewById searches beneath rootView, and the cast throws ClassCastException
            // if the view with this id is of another type.
            ErrorView evActivityWaitlistStatus = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (evActivityWaitlistStatus == null) {
                break missingId;
            }

            id = R.id.ib_fragment_waitlist_status_card_arrow;
            ImageButton ibFragmentWaitlistStatusCardArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibFragmentWaitlistStatusCardArrow == null) {
                break missingId;
            }

            id = R.id.iv_activity_waitlist_status_menu_card_image;
            ImageView ivActivityWaitlistStatusMenuCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivActivityWaitlistStatusMenuCardImage == null) {
                break missingId;
            }

            id = R.id.ll_activity_waitlist_status_top_card;
            LinearLayout llActivityWaitlistStatusTopCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llActivityWaitlistStatusTopCard == null) {
                break missingId;
            }

            id = R.id.siv_fragment_waitlist_status_restaurant_picture;
            ShapeableImageView sivFragmentWaitlistStatusRestaurantPicture = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (sivFragmentWaitlistStatusRestaurantPicture == null) {
                break missingId;
            }

            id = R.id.sv_activity_waitlist_status;
            ScrollView svActivityWaitlistStatus = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svActivityWaitlistStatus == null) {
                break missingId;
            }

            id = R.id.tnb_activity_waitlist_status;
            TopNavBar tnbActivityWaitlistStatus = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
            if (tnbActivityWaitlistStatus == null) {
                break missingId;
            }

            // Nine TextView lookups of the same shape follow. A new required view needs its own id
            // assignment, lookup and null check inside this block for a miss to be reported with
            // the right name.
            id = R.id.tv_activity_waitlist_status_last_update;
            TextView tvActivityWaitlistStatusLastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistStatusLastUpdate == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_status_leave;
            TextView tvActivityWaitlistStatusLeave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistStatusLeave == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_status_party_size;
            TextView tvActivityWaitlistStatusPartySize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistStatusPartySize == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_status_position;
            TextView tvActivityWaitlistStatusPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistStatusPosition == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_status_restaurant_address;
            TextView tvActivityWaitlistStatusRestaurantAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistStatusRestaurantAddress == null) {
                break missingId;
            }

            id = R.id.tv_activity_waitlist_status_user_phone;
            TextView tvActivityWaitlistStatusUserPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityWaitlistStatusUserPhone == null) {
                break missingId;
            }

            id = R.id.tv_fragment_waitlist_status_check_now;
            TextView tvFragmentWaitlistStatusCheckNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentWaitlistStatusCheckNow == null) {
                break missingId;
            }

            id = R.id.tv_fragment_waitlist_status_menu_description;
            TextView tvFragmentWaitlistStatusMenuDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentWaitlistStatusMenuDescription == null) {
                break missingId;
            }

            id = R.id.tv_fragment_waitlist_status_restaurant_name;
            TextView tvFragmentWaitlistStatusRestaurantName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentWaitlistStatusRestaurantName == null) {
                break missingId;
            }

            id = R.id.vf_activity_waitlist_status;
            ViewFlipper vfActivityWaitlistStatus = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (vfActivityWaitlistStatus == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. The root cast to FrameLayout
            // happens here, after the checks, so a wrong root type shows up as ClassCastException
            // rather than as a missing-view error.
            return new ActivityWaitlistStatusBinding((FrameLayout) rootView, evActivityWaitlistStatus,
                    ibFragmentWaitlistStatusCardArrow, ivActivityWaitlistStatusMenuCardImage,
                    llActivityWaitlistStatusTopCard, sivFragmentWaitlistStatusRestaurantPicture,
                    svActivityWaitlistStatus, tnbActivityWaitlistStatus, tvActivityWaitlistStatusLastUpdate,
                    tvActivityWaitlistStatusLeave, tvActivityWaitlistStatusPartySize,
                    tvActivityWaitlistStatusPosition, tvActivityWaitlistStatusRestaurantAddress,
                    tvActivityWaitlistStatusUserPhone, tvFragmentWaitlistStatusCheckNow,
                    tvFragmentWaitlistStatusMenuDescription, tvFragmentWaitlistStatusRestaurantName,
                    vfActivityWaitlistStatus);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and the failure is thrown rather than returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
