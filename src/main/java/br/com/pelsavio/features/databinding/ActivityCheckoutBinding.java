/*
 * Wraps the inflated checkout layout in one object holding a typed, non-null reference to each of
 * its 29 named child views plus the root. Callers either use inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or call bind on a tree they already have.
 * bind resolves each child by resource id in a fixed order and calls the private constructor only
 * when all are found. The first absent id ends the lookup with an exception that names it, and
 * every reference is final, so none changes after construction.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.listitem.ListItemRegular;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot; bind casts it to
   * CoordinatorLayout, so a layout whose root has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null and final, set once by the constructor from a view bind
   * has already found and checked, so callers can use them without null checks for the life of
   * this object.
   */
  @NonNull
  public final AppBarLayout checkoutAppbar;

  @NonNull
  public final CollapsingToolbarLayout checkoutCollapsingToolbar;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  /**
   * Shares its type with checkoutInfoSelectionPersonalDetails, so the two are told apart only by
   * the ids bind looks them up with.
   */
  @NonNull
  public final ListItemRegular checkoutInfoSelectionPayment;

  @NonNull
  public final ListItemRegular checkoutInfoSelectionPersonalDetails;

  @NonNull
  public final LoadingSpinner checkoutLoadingView;

  @NonNull
  public final RecyclerView checkoutRecyclerView;

  @NonNull
  public final NestedScrollView checkoutScrollView;

  @NonNull
  public final MatarazzoSnackbar checkoutSnackbar;

  @NonNull
  public final LinearLayout checkoutSummaryContainer;

  /**
   * Same Divider type as checkoutTitleBorder; only the id used in bind separates them.
   */
  @NonNull
  public final Divider checkoutSummaryDivider;

  @NonNull
  public final ConstraintLayout checkoutSummaryFeesContainer;

  @NonNull
  public final TextView checkoutSummaryFeesLabel;

  @NonNull
  public final TextView checkoutSummaryFeesValue;

  @NonNull
  public final LinearLayout checkoutSummaryList;

  @NonNull
  public final PrimaryButton checkoutSummaryPlaceOrderButton;

  @NonNull
  public final ConstraintLayout checkoutSummaryShippingContainer;

  @NonNull
  public final TextView checkoutSummaryShippingLabel;

  @NonNull
  public final TextView checkoutSummaryShippingValue;

  @NonNull
  public final ConstraintLayout checkoutSummarySubtotalContainer;

  @NonNull
  public final TextView checkoutSummarySubtotalLabel;

  @NonNull
  public final TextView checkoutSummarySubtotalValue;

  @NonNull
  public final TextView checkoutSummaryTitle;

  @NonNull
  public final TextView checkoutSummaryTotalLabel;

  @NonNull
  public final TextView checkoutSummaryTotalValue;

  @NonNull
  public final ImageView checkoutTimerImage;

  @NonNull
  public final TextView checkoutTimerText;

  @NonNull
  public final Divider checkoutTitleBorder;

  @NonNull
  public final MaterialToolbar checkoutToolbar;

  /**
   * Private, so bind is the only way to build an instance; it stores the views it is given and
   * checks nothing itself. The argument order must match the call in bind exactly: many parameters
   * share a type (TextView, ConstraintLayout, ListItemRegular, Divider), so swapping two of them
   * still compiles but points fields at the wrong views.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout checkoutAppbar,
      @NonNull CollapsingToolbarLayout checkoutCollapsingToolbar,
      @NonNull ConstraintLayout checkoutContainer,
      @NonNull ListItemRegular checkoutInfoSelectionPayment,
      @NonNull ListItemRegular checkoutInfoSelectionPersonalDetails,
      @NonNull LoadingSpinner checkoutLoadingView, @NonNull RecyclerView checkoutRecyclerView,
      @NonNull NestedScrollView checkoutScrollView, @NonNull MatarazzoSnackbar checkoutSnackbar,
      @NonNull LinearLayout checkoutSummaryContainer, @NonNull Divider checkoutSummaryDivider,
      @NonNull ConstraintLayout checkoutSummaryFeesContainer,
      @NonNull TextView checkoutSummaryFeesLabel, @NonNull TextView checkoutSummaryFeesValue,
      @NonNull LinearLayout checkoutSummaryList,
      @NonNull PrimaryButton checkoutSummaryPlaceOrderButton,
      @NonNull ConstraintLayout checkoutSummaryShippingContainer,
      @NonNull TextView checkoutSummaryShippingLabel, @NonNull TextView checkoutSummaryShippingValue,
      @NonNull ConstraintLayout checkoutSummarySubtotalContainer,
      @NonNull TextView checkoutSummarySubtotalLabel, @NonNull TextView checkoutSummarySubtotalValue,
      @NonNull TextView checkoutSummaryTitle, @NonNull TextView checkoutSummaryTotalLabel,
      @NonNull TextView checkoutSummaryTotalValue, @NonNull ImageView checkoutTimerImage,
      @NonNull TextView checkoutTimerText, @NonNull Divider checkoutTitleBorder,
      @NonNull MaterialToolbar checkoutToolbar) {
    // Plain reference stores: each field points at the view object inside the inflated tree, so
    // changes made through a field show in that tree.
    this.rootView = rootView;
    this.checkoutAppbar = checkoutAppbar;
    this.checkoutCollapsingToolbar = checkoutCollapsingToolbar;
    this.checkoutContainer = checkoutContainer;
    this.checkoutInfoSelectionPayment = checkoutInfoSelectionPayment;
    this.checkoutInfoSelectionPersonalDetails = checkoutInfoSelectionPersonalDetails;
    this.checkoutLoadingView = checkoutLoadingView;
    this.checkoutRecyclerView = checkoutRecyclerView;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutSnackbar = checkoutSnackbar;
    this.checkoutSummaryContainer = checkoutSummaryContainer;
    this.checkoutSummaryDivider = checkoutSummaryDivider;
    this.checkoutSummaryFeesContainer = checkoutSummaryFeesContainer;
    this.checkoutSummaryFeesLabel = checkoutSummaryFeesLabel;
    this.checkoutSummaryFeesValue = checkoutSummaryFeesValue;
    this.checkoutSummaryList = checkoutSummaryList;
    this.checkoutSummaryPlaceOrderButton = checkoutSummaryPlaceOrderButton;
    this.checkoutSummaryShippingContainer = checkoutSummaryShippingContainer;
    this.checkoutSummaryShippingLabel = checkoutSummaryShippingLabel;
    this.checkoutSummaryShippingValue = checkoutSummaryShippingValue;
    this.checkoutSummarySubtotalContainer = checkoutSummarySubtotalContainer;
    this.checkoutSummarySubtotalLabel = checkoutSummarySubtotalLabel;
    this.checkoutSummarySubtotalValue = checkoutSummarySubtotalValue;
    this.checkoutSummaryTitle = checkoutSummaryTitle;
    this.checkoutSummaryTotalLabel = checkoutSummaryTotalLabel;
    this.checkoutSummaryTotalValue = checkoutSummaryTotalValue;
    this.checkoutTimerImage = checkoutTimerImage;
    this.checkoutTimerText = checkoutTimerText;
    this.checkoutTitleBorder = checkoutTitleBorder;
    this.checkoutToolbar = checkoutToolbar;
  }

  /**
   * Required by ViewBinding; the return type is narrowed to CoordinatorLayout, so callers get the
   * root's concrete type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true,
   * parent.addView runs, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: passing parent still lets the
    // inflater build layout params for the root, and the call returns the layout's own root rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    // Both inflate overloads and direct callers of bind go through the same lookups and checks.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout and whose descendants carry all 29 ids
   * checked below.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // Labelled block: each failed lookup leaves it with break, which skips the return, so the
    // throw below is reached only when a view is missing; on success the return exits from inside
    // the block.
    missingId: {
      // id is set before each lookup and left as is on break, so afterwards it still holds the id
      // that was not found; that is why it is declared outside the block.
      id = R.id.checkout_appbar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. If rootView is not a ViewGroup, this first lookup already returns
      // null and the error names checkout_appbar. A view that exists with another type fails at
      // this cast with ClassCastException instead.
      AppBarLayout checkoutAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutAppbar == null) {
        break missingId;
      }

      id = R.id.checkout_collapsing_toolbar;
      CollapsingToolbarLayout checkoutCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutCollapsingToolbar == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: with both
      // checkout_container and checkout_toolbar absent, the error names checkout_container.
      id = R.id.checkout_container;
      ConstraintLayout checkoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutContainer == null) {
        break missingId;
      }

      id = R.id.checkout_info_selection_payment;
      ListItemRegular checkoutInfoSelectionPayment = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoSelectionPayment == null) {
        break missingId;
      }

      id = R.id.checkout_info_selection_personal_details;
      ListItemRegular checkoutInfoSelectionPersonalDetails = (ListItemRegular) ViewBindings.findChildViewById(rootView, id);
      if (checkoutInfoSelectionPersonalDetails == null) {
        break missingId;
      }

      id = R.id.checkout_loading_view;
      LoadingSpinner checkoutLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoadingView == null) {
        break missingId;
      }

      id = R.id.checkout_recycler_view;
      RecyclerView checkoutRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkout_scroll_view;
      NestedScrollView checkoutScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.checkout_snackbar;
      MatarazzoSnackbar checkoutSnackbar = (MatarazzoSnackbar) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSnackbar == null) {
        break missingId;
      }

      id = R.id.checkout_summary_container;
      LinearLayout checkoutSummaryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryContainer == null) {
        break missingId;
      }

      id = R.id.checkout_summary_divider;
      Divider checkoutSummaryDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryDivider == null) {
        break missingId;
      }

      id = R.id.checkout_summary_fees_container;
      ConstraintLayout checkoutSummaryFeesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryFeesContainer == null) {
        break missingId;
      }

      id = R.id.checkout_summary_fees_label;
      TextView checkoutSummaryFeesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryFeesLabel == null) {
        break missingId;
      }

      id = R.id.checkout_summary_fees_value;
      TextView checkoutSummaryFeesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryFeesValue == null) {
        break missingId;
      }

      id = R.id.checkout_summary_list;
      LinearLayout checkoutSummaryList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryList == null) {
        break missingId;
      }

      id = R.id.checkout_summary_place_order_button;
      PrimaryButton checkoutSummaryPlaceOrderButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryPlaceOrderButton == null) {
        break missingId;
      }

      id = R.id.checkout_summary_shipping_container;
      ConstraintLayout checkoutSummaryShippingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryShippingContainer == null) {
        break missingId;
      }

      id = R.id.checkout_summary_shipping_label;
      TextView checkoutSummaryShippingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryShippingLabel == null) {
        break missingId;
      }

      id = R.id.checkout_summary_shipping_value;
      TextView checkoutSummaryShippingValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryShippingValue == null) {
        break missingId;
      }

      id = R.id.checkout_summary_subtotal_container;
      ConstraintLayout checkoutSummarySubtotalContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummarySubtotalContainer == null) {
        break missingId;
      }

      id = R.id.checkout_summary_subtotal_label;
      TextView checkoutSummarySubtotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummarySubtotalLabel == null) {
        break missingId;
      }

      id = R.id.checkout_summary_subtotal_value;
      TextView checkoutSummarySubtotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummarySubtotalValue == null) {
        break missingId;
      }

      id = R.id.checkout_summary_title;
      TextView checkoutSummaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryTitle == null) {
        break missingId;
      }

      id = R.id.checkout_summary_total_label;
      TextView checkoutSummaryTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryTotalLabel == null) {
        break missingId;
      }

      id = R.id.checkout_summary_total_value;
      TextView checkoutSummaryTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryTotalValue == null) {
        break missingId;
      }

      id = R.id.checkout_timer_image;
      ImageView checkoutTimerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimerImage == null) {
        break missingId;
      }

      id = R.id.checkout_timer_text;
      TextView checkoutTimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimerText == null) {
        break missingId;
      }

      id = R.id.checkout_title_border;
      Divider checkoutTitleBorder = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitleBorder == null) {
        break missingId;
      }

      id = R.id.checkout_toolbar;
      // Last lookup; past this check all 29 locals are non-null and the return hands them to the
      // constructor.
      MaterialToolbar checkoutToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, checkoutAppbar,
          checkoutCollapsingToolbar, checkoutContainer, checkoutInfoSelectionPayment,
          checkoutInfoSelectionPersonalDetails, checkoutLoadingView, checkoutRecyclerView,
          checkoutScrollView, checkoutSnackbar, checkoutSummaryContainer, checkoutSummaryDivider,
          checkoutSummaryFeesContainer, checkoutSummaryFeesLabel, checkoutSummaryFeesValue,
          checkoutSummaryList, checkoutSummaryPlaceOrderButton, checkoutSummaryShippingContainer,
          checkoutSummaryShippingLabel, checkoutSummaryShippingValue,
          checkoutSummarySubtotalContainer, checkoutSummarySubtotalLabel,
          checkoutSummarySubtotalValue, checkoutSummaryTitle, checkoutSummaryTotalLabel,
          checkoutSummaryTotalValue, checkoutTimerImage, checkoutTimerText, checkoutTitleBorder,
          checkoutToolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message reads as a name rather than a raw integer. Reusing the label's name for
    // this local compiles because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
