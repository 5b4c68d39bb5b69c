/*
 * Binds the booking-confirmation fragment layout: twenty named children under a ConstraintLayout
 * root. These are the header, scroll and body containers, the restaurant banner and texts, the
 * booking notes input, two info banners, two buttons, and loading and success views. Both inflate
 * overloads build the tree from R.layout.fragment_booking_confirm and call bind. bind looks up
 * every child by id, in alphabetical order of id name. If any lookup fails it throws
 * NullPointerException naming that id, so a binding that exists always has all twenty fields
 * non-null.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.accordion.AccordionView;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the constructor, so the binding keeps pointing at the views
 * found at bind time.
 */
public final class FragmentBookingConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccordionView avUserData;

  @NonNull
  public final LinearLayout bodyContent;

  @NonNull
  public final TextView bookingNotesCaption;

  @NonNull
  public final TextView bookingNotesSubtitle;

  @NonNull
  public final TextView bookingNotesTitle;

  @NonNull
  public final PrimaryButton btnConfirmBooking;

  @NonNull
  public final SecondaryButton btnEditBooking;

  @NonNull
  public final FrameLayout headerContent;

  @NonNull
  public final InfoBanner ibReviewInformation;

  @NonNull
  public final InfoBanner ibUnavailable;

  @NonNull
  public final ImageView ivRestaurantBanner;

  @NonNull
  public final LoadingSpinner loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A child ConstraintLayout, separate from the root returned by getRoot(), although both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout successView;

  /**
   * Typed as the Material TextInputEditText, so the view with id tie_booking_notes must be that
   * class or a subclass, or bind's cast fails.
   */
  @NonNull
  public final TextInputEditText tieBookingNotes;

  @NonNull
  public final TopNavBar toolbar;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvRestaurantName;

  /**
   * Private; bind is the only caller and passes views that are already checked non-null, in the
   * same order as the fields.
   */
  private FragmentBookingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccordionView avUserData, @NonNull LinearLayout bodyContent,
      @NonNull TextView bookingNotesCaption, @NonNull TextView bookingNotesSubtitle,
      @NonNull TextView bookingNotesTitle, @NonNull PrimaryButton btnConfirmBooking,
      @NonNull SecondaryButton btnEditBooking, @NonNull FrameLayout headerContent,
      @NonNull InfoBanner ibReviewInformation, @NonNull InfoBanner ibUnavailable,
      @NonNull ImageView ivRestaurantBanner, @NonNull LoadingSpinner loadingView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout successView,
      @NonNull TextInputEditText tieBookingNotes, @NonNull TopNavBar toolbar,
      @NonNull TextView tvBookingDate, @NonNull TextView tvBookingTime, @NonNull TextView tvGuest,
      @NonNull TextView tvRestaurantName) {
    this.rootView = rootView;
    this.avUserData = avUserData;
    this.bodyContent = bodyContent;
    this.bookingNotesCaption = bookingNotesCaption;
    this.bookingNotesSubtitle = bookingNotesSubtitle;
    this.bookingNotesTitle = bookingNotesTitle;
    this.btnConfirmBooking = btnConfirmBooking;
    this.btnEditBooking = btnEditBooking;
    this.headerContent = headerContent;
    this.ibReviewInformation = ibReviewInformation;
    this.ibUnavailable = ibUnavailable;
    this.ivRestaurantBanner = ivRestaurantBanner;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.successView = successView;
    this.tieBookingNotes = tieBookingNotes;
    this.toolbar = toolbar;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvGuest = tvGuest;
    this.tvRestaurantName = tvRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the fragment must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_booking_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow alphabetical order of the id names, not the view's position in the layout.
    // So the reported id is the first missing one in that order.
    missingId: {
      id = R.id.av_user_data;
      // findChildViewById searches only the children of rootView and returns null when rootView is
      // not a ViewGroup. In that case av_user_data is reported missing.
      AccordionView avUserData = (AccordionView) ViewBindings.findChildViewById(rootView, id);
      if (avUserData == null) {
        break missingId;
      }

      id = R.id.body_content;
      LinearLayout bodyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }

      id = R.id.booking_notes_caption;
      TextView bookingNotesCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesCaption == null) {
        break missingId;
      }

      id = R.id.booking_notes_subtitle;
      TextView bookingNotesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesSubtitle == null) {
        break missingId;
      }

      id = R.id.booking_notes_title;
      TextView bookingNotesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingNotesTitle == null) {
        break missingId;
      }

      id = R.id.btn_confirm_booking;
      // A view found under the right id but of the wrong class throws ClassCastException at the
      // cast, not the NullPointerException below.
      PrimaryButton btnConfirmBooking = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.btn_edit_booking;
      SecondaryButton btnEditBooking = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditBooking == null) {
        break missingId;
      }

      id = R.id.header_content;
      FrameLayout headerContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.ib_review_information;
      InfoBanner ibReviewInformation = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
      if (ibReviewInformation == null) {
        break missingId;
      }

      id = R.id.ib_unavailable;
      InfoBanner ibUnavailable = (InfoBanner) ViewBindings.findChildViewById(rootView, id);
      if (ibUnavailable == null) {
        break missingId;
      }

      id = R.id.iv_restaurant_banner;
      ImageView ivRestaurantBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantBanner == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.success_view;
      // A missing success_view aborts the whole bind even though the screen may show it only on
      // success; every listed view is required.
      ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.tie_booking_notes;
      TextInputEditText tieBookingNotes = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tieBookingNotes == null) {
        break missingId;
      }

      // The id is named toolbar, but the field type is TopNavBar, so the cast requires the layout
      // to declare a TopNavBar there.
      id = R.id.toolbar;
      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      TextView tvBookingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView tvBookingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after all lookups have passed.
      return new FragmentBookingConfirmBinding((ConstraintLayout) rootView, avUserData, bodyContent,
          bookingNotesCaption, bookingNotesSubtitle, bookingNotesTitle, btnConfirmBooking,
          btnEditBooking, headerContent, ibReviewInformation, ibUnavailable, ivRestaurantBanner,
          loadingView, scrollView, successView, tieBookingNotes, toolbar, tvBookingDate,
          tvBookingTime, tvGuest, tvRestaurantName);
    }
    // Example: with both tie_booking_notes and toolbar absent, the message names only
    // tie_booking_notes, because it is checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
