/*
 * Binds the views of the booking review layout to typed fields that are never null once an
 * instance exists. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root straight to bind. bind looks up
 * twenty-three views by id below that root in a fixed order. Only when every lookup succeeds does
 * it call the private constructor, and the root itself is kept as a ViewFlipper and handed back by
 * getRoot.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.phoneinput.PhoneInput;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose single method getRoot is narrowed here to return ViewFlipper
 * instead of View.
 */
public final class FragmentBookingReviewBinding implements ViewBinding {

    /**
     * The exact view bind received, reachable only through getRoot; a ViewFlipper shows one of its
     * children at a time, and which one is left to the code using this binding.
     */
    @NonNull
    private final ViewFlipper rootView;

    @NonNull
    public final PrimaryButton btFragmentBookingReviewConfirm;

    @NonNull
    public final TextInputEditText etFragmentBookingReview;

    @NonNull
    public final FrameLayout flFragmentBookingReview;

    @NonNull
    public final InfoBanner ibFragmentBookingReview;

    @NonNull
    public final ImageView ivFragmentBookingReviewHeaderBanner;

    /**
     * Typed as FrameLayout, so bind casts the view with this id to FrameLayout and fails with
     * ClassCastException if the layout gives it any class that is not a FrameLayout.
     */
    @NonNull
    public final FrameLayout llFragmentBookingReviewRoot;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvFragmentBookingReview;

    @NonNull
    public final PhoneInput piFragmentBookingReviewUserPhone;

    @NonNull
    public final TopNavBar tnbFragmentBookingReview;

    @NonNull
    public final TextView tvFragmentBookingReviewBookingInfoHeading;

    @NonNull
    public final TextView tvFragmentBookingReviewDate;

    @NonNull
    public final TextView tvFragmentBookingReviewGuestCount;

    @NonNull
    public final TextView tvFragmentBookingReviewHeaderBannerTitle;

    @NonNull
    public final TextView tvFragmentBookingReviewSector;

    @NonNull
    public final TextView tvFragmentBookingReviewSpecialRequestBody;

    @NonNull
    public final TextView tvFragmentBookingReviewSpecialRequestHeading;

    @NonNull
    public final TextView tvFragmentBookingReviewSupportingText;

    @NonNull
    public final TextView tvFragmentBookingReviewTime;

    @NonNull
    public final TextView tvFragmentBookingReviewUserEmail;

    @NonNull
    public final TextView tvFragmentBookingReviewUserEmailLabel;

    @NonNull
    public final TextView tvFragmentBookingReviewUserInfoHeading;

    @NonNull
    public final TextView tvFragmentBookingReviewUserName;

    @NonNull
    public final TextView tvFragmentBookingReviewUserNameLabel;

    /**
     * Private, so bind is the only way to get an instance and every argument has passed its null
     * check first; the arguments must keep the same order as the call at the end of bind, and
     * because fourteen of them share the type TextView, swapping two there would still compile but
     * wire the wrong views.
     */
    private FragmentBookingReviewBinding(@NonNull ViewFlipper rootView,
            @NonNull PrimaryButton btFragmentBookingReviewConfirm,
            @NonNull TextInputEditText etFragmentBookingReview,
            @NonNull FrameLayout flFragmentBookingReview,
            @NonNull InfoBanner ibFragmentBookingReview,
            @NonNull ImageView ivFragmentBookingReviewHeaderBanner,
            @NonNull FrameLayout llFragmentBookingReviewRoot,
            @NonNull androidx.core.widget.NestedScrollView nsvFragmentBookingReview,
            @NonNull PhoneInput piFragmentBookingReviewUserPhone,
            @NonNull TopNavBar tnbFragmentBookingReview,
            @NonNull TextView tvFragmentBookingReviewBookingInfoHeading,
            @NonNull TextView tvFragmentBookingReviewDate,
            @NonNull TextView tvFragmentBookingReviewGuestCount,
            @NonNull TextView tvFragmentBookingReviewHeaderBannerTitle,
            @NonNull TextView tvFragmentBookingReviewSector,
            @NonNull TextView tvFragmentBookingReviewSpecialRequestBody,
            @NonNull TextView tvFragmentBookingReviewSpecialRequestHeading,
            @NonNull TextView tvFragmentBookingReviewSupportingText,
            @NonNull TextView tvFragmentBookingReviewTime,
            @NonNull TextView tvFragmentBookingReviewUserEmail,
            @NonNull TextView tvFragmentBookingReviewUserEmailLabel,
            @NonNull TextView tvFragmentBookingReviewUserInfoHeading,
            @NonNull TextView tvFragmentBookingReviewUserName,
            @NonNull TextView tvFragmentBookingReviewUserNameLabel) {
        this.rootView = rootView;
        this.btFragmentBookingReviewConfirm = btFragmentBookingReviewConfirm;
        this.etFragmentBookingReview = etFragmentBookingReview;
        this.flFragmentBookingReview = flFragmentBookingReview;
        this.ibFragmentBookingReview = ibFragmentBookingReview;
        this.ivFragmentBookingReviewHeaderBanner = ivFragmentBookingReviewHeaderBanner;
        this.llFragmentBookingReviewRoot = llFragmentBookingReviewRoot;
        this.nsvFragmentBookingReview = nsvFragmentBookingReview;
        this.piFragmentBookingReviewUserPhone = piFragmentBookingReviewUserPhone;
        this.tnbFragmentBookingReview = tnbFragmentBookingReview;
        this.tvFragmentBookingReviewBookingInfoHeading = tvFragmentBookingReviewBookingInfoHeading;
        this.tvFragmentBookingReviewDate = tvFragmentBookingReviewDate;
        this.tvFragmentBookingReviewGuestCount = tvFragmentBookingReviewGuestCount;
        this.tvFragmentBookingReviewHeaderBannerTitle = tvFragmentBookingReviewHeaderBannerTitle;
        this.tvFragmentBookingReviewSector = tvFragmentBookingReviewSector;
        this.tvFragmentBookingReviewSpecialRequestBody = tvFragmentBookingReviewSpecialRequestBody;
        this.tvFragmentBookingReviewSpecialRequestHeading = tvFragmentBookingReviewSpecialRequestHeading;
        this.tvFragmentBookingReviewSupportingText = tvFragmentBookingReviewSupportingText;
        this.tvFragmentBookingReviewTime = tvFragmentBookingReviewTime;
        this.tvFragmentBookingReviewUserEmail = tvFragmentBookingReviewUserEmail;
        this.tvFragmentBookingReviewUserEmailLabel = tvFragmentBookingReviewUserEmailLabel;
        this.tvFragmentBookingReviewUserInfoHeading = tvFragmentBookingReviewUserInfoHeading;
        this.tvFragmentBookingReviewUserName = tvFragmentBookingReviewUserName;
        this.tvFragmentBookingReviewUserNameLabel = tvFragmentBookingReviewUserNameLabel;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root element are not
     * turned into layout params and the root is returned unattached.
     */
    @NonNull
    public static FragmentBookingReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, lets the inflater build layout params for the root from its layout_
     * attributes; attaching is done separately below. attachToParent set to true therefore needs a
     * non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentBookingReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root rather than parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.fragment_booking_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any inflated hierarchy, not only one from inflate; the root must be a ViewFlipper
     * and must contain a view for every id looked up below.
     */
    @NonNull
    public static FragmentBookingReviewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one ends in the exception below.
        int id;
        // Labelled block: a failed lookup breaks out of it, skipping the return, and control falls
        // through to the error lines after it with id still set to the id that was just tried.
        missingId: {
            // Lookups run in field order and stop at the first miss, so if both this button and
            // the date view are missing, only this button's id is reported.
            id = R.id.btFragmentBookingReviewConfirm;
            // findChildViewById searches the views below rootView, not rootView itself; the cast
            // throws ClassCastException if a view has this id but is not a PrimaryButton.
            PrimaryButton btFragmentBookingReviewConfirm = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
            if (btFragmentBookingReviewConfirm == null) {
                break missingId;
            }

            id = R.id.etFragmentBookingReview;
            // A view with this id must be a TextInputEditText or a subclass of it, or the cast
            // fails before the null check is reached.
            TextInputEditText etFragmentBookingReview = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etFragmentBookingReview == null) {
                break missingId;
            }

            id = R.id.flFragmentBookingReview;
            FrameLayout flFragmentBookingReview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFragmentBookingReview == null) {
                break missingId;
            }

            id = R.id.ibFragmentBookingReview;
            InfoBanner ibFragmentBookingReview = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
            if (ibFragmentBookingReview == null) {
                break missingId;
            }

            id = R.id.ivFragmentBookingReviewHeaderBanner;
            ImageView ivFragmentBookingReviewHeaderBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentBookingReviewHeaderBanner == null) {
                break missingId;
            }

            id = R.id.llFragmentBookingReviewRoot;
            FrameLayout llFragmentBookingReviewRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFragmentBookingReviewRoot == null) {
                break missingId;
            }

            id = R.id.nsvFragmentBookingReview;
            androidx.core.widget.NestedScrollView nsvFragmentBookingReview =
                    (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvFragmentBookingReview == null) {
                break missingId;
            }

            id = R.id.piFragmentBookingReviewUserPhone;
            // PhoneInput comes from the shared components package, so any change to that class's
            // type or hierarchy affects this cast as well.
            PhoneInput piFragmentBookingReviewUserPhone = (PhoneInput) ViewBindings.findChildViewById(rootView, id);
            if (piFragmentBookingReviewUserPhone == null) {
                break missingId;
            }

            id = R.id.tnbFragmentBookingReview;
            TopNavBar tnbFragmentBookingReview = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
            if (tnbFragmentBookingReview == null) {
                break missingId;
            }

            // Every lookup from here on is cast to TextView, which also accepts subclasses such as
            // Button or EditText, so a layout change between those classes would go unnoticed
            // here.
            id = R.id.tvFragmentBookingReviewBookingInfoHeading;
            TextView tvFragmentBookingReviewBookingInfoHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewBookingInfoHeading == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewDate;
            TextView tvFragmentBookingReviewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewDate == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewGuestCount;
            TextView tvFragmentBookingReviewGuestCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewGuestCount == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewHeaderBannerTitle;
            TextView tvFragmentBookingReviewHeaderBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewHeaderBannerTitle == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewSector;
            TextView tvFragmentBookingReviewSector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewSector == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewSpecialRequestBody;
            TextView tvFragmentBookingReviewSpecialRequestBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewSpecialRequestBody == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewSpecialRequestHeading;
            TextView tvFragmentBookingReviewSpecialRequestHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewSpecialRequestHeading == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewSupportingText;
            TextView tvFragmentBookingReviewSupportingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewSupportingText == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewTime;
            TextView tvFragmentBookingReviewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewTime == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewUserEmail;
            TextView tvFragmentBookingReviewUserEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewUserEmail == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewUserEmailLabel;
            TextView tvFragmentBookingReviewUserEmailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewUserEmailLabel == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewUserInfoHeading;
            TextView tvFragmentBookingReviewUserInfoHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewUserInfoHeading == null) {
                break missingId;
            }

            id = R.id.tvFragmentBookingReviewUserName;
            TextView tvFragmentBookingReviewUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewUserName == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, all twenty-three views are known to be present and
            // the instance can be built.
            id = R.id.tvFragmentBookingReviewUserNameLabel;
            TextView tvFragmentBookingReviewUserNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentBookingReviewUserNameLabel == null) {
                break missingId;
            }

            // The root is cast to ViewFlipper only here, after every lookup has succeeded, so a
            // root of another class with all ids present ends in ClassCastException rather than
            // the missing-view message.
            return new FragmentBookingReviewBinding((ViewFlipper) rootView,
                    btFragmentBookingReviewConfirm, etFragmentBookingReview, flFragmentBookingReview,
                    ibFragmentBookingReview, ivFragmentBookingReviewHeaderBanner,
                    llFragmentBookingReviewRoot, nsvFragmentBookingReview,
                    piFragmentBookingReviewUserPhone, tnbFragmentBookingReview,
                    tvFragmentBookingReviewBookingInfoHeading, tvFragmentBookingReviewDate,
                    tvFragmentBookingReviewGuestCount, tvFragmentBookingReviewHeaderBannerTitle,
                    tvFragmentBookingReviewSector, tvFragmentBookingReviewSpecialRequestBody,
                    tvFragmentBookingReviewSpecialRequestHeading,
                    tvFragmentBookingReviewSupportingText, tvFragmentBookingReviewTime,
                    tvFragmentBookingReviewUserEmail, tvFragmentBookingReviewUserEmailLabel,
                    tvFragmentBookingReviewUserInfoHeading, tvFragmentBookingReviewUserName,
                    tvFragmentBookingReviewUserNameLabel);
        }
        // id is always assigned here, because the block's first statement sets it before any break
        // can happen; getResourceName gives the package:type/entry form, for instance ending in
        // id/tvFragmentBookingReviewDate.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a complete binding or an
        // exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        // Returns the same object bind received, typed as ViewFlipper through the narrowed return
        // type, so callers need no cast.
        return rootView;
    }
}
