/*
 * Holds typed references to twenty child views of one inflated details layout, plus its
 * LinearLayout root, each set once and never reassigned. Construction goes through inflate, which
 * inflates the layout and may attach it to a parent. It then goes through bind, which finds each
 * child by id, checks that it is present and hands them all to the private constructor. bind can
 * also be called on its own with a root inflated elsewhere. If any child is absent, bind throws
 * and names the first missing id instead of returning a partly filled object.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * All fields are final and set only in the constructor, so a binding stays tied to the one view
 * tree it was built from; a newly inflated tree needs a new call to bind.
 */
public final class FragmentReservationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the check-the-menu, call, cancel and edit buttons all share the TertiaryButton
   * type, so the compiler cannot catch two of them swapped in the constructor call.
   */
  @NonNull
  public final TertiaryButton btnAddToCalendar;

  @NonNull
  public final TertiaryButton btnCallTheRestaurant;

  @NonNull
  public final TertiaryButton btnCheckTheMenu;

  @NonNull
  public final TertiaryButton btnFragmentReservationDetailsCancelReservation;

  @NonNull
  public final TertiaryButton btnFragmentReservationDetailsEditReservation;

  @NonNull
  public final SecondaryButton btnFragmentReservationDetailsOpenMap;

  @NonNull
  public final TertiaryIconButton btnLocationDescriptionCopy;

  /**
   * This field and llOpenMap are both LinearLayout. bind casts whatever view carries each id to
   * that type, so moving an id onto a different widget type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout changeReservationLl;

  @NonNull
  public final Divider divTopChangeYourMind;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EventCard eventCardFragmentReservationDetails;

  @NonNull
  public final LinearLayout llOpenMap;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final TextView tvAboutTheRestaurantDescription;

  @NonNull
  public final TextView tvFragmentReservationDetailsAddressTitle;

  @NonNull
  public final TextView tvFragmentReservationDetailsChangedYourMindDescription;

  @NonNull
  public final TextView tvFragmentReservationDetailsChangedYourMindTitle;

  /**
   * Declared as AppCompatTextView while the other text fields use TextView. The cast in bind
   * therefore requires this id to be an AppCompatTextView or subclass, a stricter rule than for
   * the plain TextView fields.
   */
  @NonNull
  public final AppCompatTextView tvFragmentReservationDetailsLocationDescription;

  /**
   * Its id is viewFlipper in camel case, unlike the snake_case ids of the other fields, so
   * renaming it in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind. It stores each argument without checks, relying on
   * bind having rejected nulls, and its parameter order must mirror the argument list at the end
   * of bind.
   */
  private FragmentReservationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TertiaryButton btnAddToCalendar, @NonNull TertiaryButton btnCallTheRestaurant,
      @NonNull TertiaryButton btnCheckTheMenu,
      @NonNull TertiaryButton btnFragmentReservationDetailsCancelReservation,
      @NonNull TertiaryButton btnFragmentReservationDetailsEditReservation,
      @NonNull SecondaryButton btnFragmentReservationDetailsOpenMap,
      @NonNull TertiaryIconButton btnLocationDescriptionCopy,
      @NonNull LinearLayout changeReservationLl, @NonNull Divider divTopChangeYourMind,
      @NonNull ErrorView errorView, @NonNull EventCard eventCardFragmentReservationDetails,
      @NonNull LinearLayout llOpenMap, @NonNull NestedScrollView nestedScroll,
      @NonNull TopNavBar topNavBar, @NonNull TextView tvAboutTheRestaurantDescription,
      @NonNull TextView tvFragmentReservationDetailsAddressTitle,
      @NonNull TextView tvFragmentReservationDetailsChangedYourMindDescription,
      @NonNull TextView tvFragmentReservationDetailsChangedYourMindTitle,
      @NonNull AppCompatTextView tvFragmentReservationDetailsLocationDescription,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnCallTheRestaurant = btnCallTheRestaurant;
    this.btnCheckTheMenu = btnCheckTheMenu;
    this.btnFragmentReservationDetailsCancelReservation = btnFragmentReservationDetailsCancelReservation;
    this.btnFragmentReservationDetailsEditReservation = btnFragmentReservationDetailsEditReservation;
    this.btnFragmentReservationDetailsOpenMap = btnFragmentReservationDetailsOpenMap;
    this.btnLocationDescriptionCopy = btnLocationDescriptionCopy;
    this.changeReservationLl = changeReservationLl;
    this.divTopChangeYourMind = divTopChangeYourMind;
    this.errorView = errorView;
    this.eventCardFragmentReservationDetails = eventCardFragmentReservationDetails;
    this.llOpenMap = llOpenMap;
    this.nestedScroll = nestedScroll;
    this.topNavBar = topNavBar;
    this.tvAboutTheRestaurantDescription = tvAboutTheRestaurantDescription;
    this.tvFragmentReservationDetailsAddressTitle = tvFragmentReservationDetailsAddressTitle;
    this.tvFragmentReservationDetailsChangedYourMindDescription = tvFragmentReservationDetailsChangedYourMindDescription;
    this.tvFragmentReservationDetailsChangedYourMindTitle = tvFragmentReservationDetailsChangedYourMindTitle;
    this.tvFragmentReservationDetailsLocationDescription = tvFragmentReservationDetailsLocationDescription;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the root cast in bind, typed as LinearLayout so callers that need layout-specific
   * calls skip a cast; the ViewBinding interface itself only requires a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes from the XML are
    // not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps the inflater from attaching, so the returned view is the layout root
    // that bind casts; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // NullPointerException. The view is added before bind validates its children, so a failing
      // bind still leaves it inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the twenty ids; the root itself must be a
   * LinearLayout, which is checked only by the cast after every lookup passes.
   */
  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Each break leaves this block with id still holding the id that just failed. That skips both
    // the remaining lookups and the constructor, so control lands on the error path below.
    missingId: {
      id = R.id.btn_add_to_calendar;
      // If a view with this id exists but is not a TertiaryButton, the cast throws
      // ClassCastException before the null check, so the missing-view message never appears for
      // it.
      TertiaryButton btnAddToCalendar = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btn_call_the_restaurant;
      TertiaryButton btnCallTheRestaurant = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCallTheRestaurant == null) {
        break missingId;
      }

      id = R.id.btn_check_the_menu;
      TertiaryButton btnCheckTheMenu = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckTheMenu == null) {
        break missingId;
      }

      id = R.id.btn_fragment_reservation_details_cancel_reservation;
      TertiaryButton btnFragmentReservationDetailsCancelReservation = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentReservationDetailsCancelReservation == null) {
        break missingId;
      }

      id = R.id.btn_fragment_reservation_details_edit_reservation;
      TertiaryButton btnFragmentReservationDetailsEditReservation = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentReservationDetailsEditReservation == null) {
        break missingId;
      }

      id = R.id.btn_fragment_reservation_details_open_map;
      SecondaryButton btnFragmentReservationDetailsOpenMap = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentReservationDetailsOpenMap == null) {
        break missingId;
      }

      id = R.id.btn_location_description_copy;
      TertiaryIconButton btnLocationDescriptionCopy = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationDescriptionCopy == null) {
        break missingId;
      }

      id = R.id.change_reservation_ll;
      LinearLayout changeReservationLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeReservationLl == null) {
        break missingId;
      }

      id = R.id.div_top_change_your_mind;
      Divider divTopChangeYourMind = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divTopChangeYourMind == null) {
        break missingId;
      }

      // Example: in a layout that has every view up to the divider but no error_view, the first
      // nine checks pass. id holds the error_view id when the break runs, the ten lookups after it
      // are skipped, and the exception names error_view.
      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.event_card_fragment_reservation_details;
      EventCard eventCardFragmentReservationDetails = (EventCard) ViewBindings.findChildViewById(rootView, id);
      if (eventCardFragmentReservationDetails == null) {
        break missingId;
      }

      id = R.id.ll_open_map;
      LinearLayout llOpenMap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenMap == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      TopNavBar topNavBar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }

      id = R.id.tv_about_the_restaurant_description;
      TextView tvAboutTheRestaurantDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTheRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.tv_fragment_reservation_details_address_title;
      TextView tvFragmentReservationDetailsAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentReservationDetailsAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_reservation_details_changed_your_mind_description;
      TextView tvFragmentReservationDetailsChangedYourMindDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentReservationDetailsChangedYourMindDescription == null) {
        break missingId;
      }

      id = R.id.tv_fragment_reservation_details_changed_your_mind_title;
      TextView tvFragmentReservationDetailsChangedYourMindTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentReservationDetailsChangedYourMindTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_reservation_details_location_description;
      AppCompatTextView tvFragmentReservationDetailsLocationDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentReservationDetailsLocationDescription == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The LinearLayout cast on rootView happens
      // here, last, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentReservationDetailsBinding((LinearLayout) rootView, btnAddToCalendar,
          btnCallTheRestaurant, btnCheckTheMenu, btnFragmentReservationDetailsCancelReservation,
          btnFragmentReservationDetailsEditReservation, btnFragmentReservationDetailsOpenMap,
          btnLocationDescriptionCopy, changeReservationLl, divTopChangeYourMind, errorView,
          eventCardFragmentReservationDetails, llOpenMap, nestedScroll, topNavBar,
          tvAboutTheRestaurantDescription, tvFragmentReservationDetailsAddressTitle,
          tvFragmentReservationDetailsChangedYourMindDescription,
          tvFragmentReservationDetailsChangedYourMindTitle,
          tvFragmentReservationDetailsLocationDescription, viewFlipper);
    }
    // Resolves the failed id, still held in id, to its resource name so the message is readable;
    // an id with no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the name to a fixed prefix; the exception is not caught here and passes out through
    // bind and either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
