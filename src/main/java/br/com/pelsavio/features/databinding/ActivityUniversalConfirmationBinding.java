/*
 * Gives typed, ready-made access to every required view in the activity_universal_confirmation
 * layout, so callers never look views up by ID themselves. A caller either inflates the layout
 * through one of the inflate overloads, or passes an already inflated root to bind. Both paths end
 * in bind, which resolves each required child ID in a fixed order and then hands the results to a
 * private constructor. If any required view is absent, bind throws instead of returning a partial
 * object, so a returned binding has every field set. All fields are final and assigned once, so an
 * instance holds no mutable state of its own beyond the views it points to.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.features.R;
import br.com.pelsavio.features.ui.crosssell.restaurant.CrossSellRestaurantView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose contract needs only getRoot; everything else here is the public
 * view fields plus the static factory methods that build an instance.
 */
public final class ActivityUniversalConfirmationBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, so callers reach the layout root only through the
   * ViewBinding contract. It is stored as a ConstraintLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CrossSellRestaurantView csRestaurant;

  @NonNull
  public final Button placeOrderCloseButton;

  @NonNull
  public final Divider placeOrderDividerCommon;

  @NonNull
  public final Divider placeOrderDividerSuccess;

  /**
   * The error container and the success container further down are separate ConstraintLayout
   * children found by ID; showing or hiding either is left to callers.
   */
  @NonNull
  public final ConstraintLayout placeOrderErrorContainer;

  /**
   * A ConstraintLayout Group holds no views itself: it references other views by ID, and its
   * visibility is applied to all of them. This field and the other two Group fields let callers
   * show or hide several views with one call.
   */
  @NonNull
  public final Group placeOrderFeesGroup;

  @NonNull
  public final PrimaryButton placeOrderGoToOrderDetailsButton;

  @NonNull
  public final ConstraintLayout placeOrderInfo;

  @NonNull
  public final ImageView placeOrderInfoImage;

  @NonNull
  public final TextView placeOrderInfoText;

  @NonNull
  public final TextView placeOrderInfoTitle;

  /**
   * Held as the components LoadingSpinner type, not a plain View, so callers can use that type's
   * own API directly; bind's cast fails if the layout declares a different class under this ID.
   */
  @NonNull
  public final LoadingSpinner placeOrderLoadingView;

  @NonNull
  public final Group placeOrderPaymentDetailsGroup;

  /**
   * The RecyclerView is only located here; it gets no adapter or layout manager, so callers must
   * attach both before it shows any rows.
   */
  @NonNull
  public final RecyclerView placeOrderRecyclerView;

  /**
   * Located like any other child; when the scroll container's descendants are also fields here,
   * they are found because findChildViewById searches the whole subtree beneath the root, not just
   * its direct children.
   */
  @NonNull
  public final NestedScrollView placeOrderScrollView;

  @NonNull
  public final Group placeOrderShippingGroup;

  @NonNull
  public final TextView placeOrderSubtitle;

  @NonNull
  public final ConstraintLayout placeOrderSuccessContainer;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsFeesLabel;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsFeesText;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsLabel;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsShippingLabel;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsShippingText;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsSubtotalLabel;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsSubtotalText;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsTotalLabel;

  @NonNull
  public final TextView placeOrderSummaryCostDetailsTotalText;

  @NonNull
  public final TextView placeOrderSummaryOrderDateLabel;

  @NonNull
  public final TextView placeOrderSummaryOrderDateText;

  @NonNull
  public final TextView placeOrderSummaryOrderNumberLabel;

  @NonNull
  public final TextView placeOrderSummaryOrderNumberText;

  @NonNull
  public final TextView placeOrderSummaryPaymentDetailCardEnding;

  @NonNull
  public final TextView placeOrderSummaryPaymentDetailCreditCard;

  @NonNull
  public final TextView placeOrderSummaryPaymentDetailInstallment;

  @NonNull
  public final TextView placeOrderSummaryPaymentDetailLabel;

  @NonNull
  public final TextView placeOrderSummaryTitle;

  @NonNull
  public final TextView placeOrderTitle;

  @NonNull
  public final ConstraintLayout placeOrderToolbar;

  @NonNull
  public final PrimaryButton placeOrderTryAgainButton;

  private ActivityUniversalConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CrossSellRestaurantView csRestaurant, @NonNull Button placeOrderCloseButton,
      @NonNull Divider placeOrderDividerCommon, @NonNull Divider placeOrderDividerSuccess,
      @NonNull ConstraintLayout placeOrderErrorContainer, @NonNull Group placeOrderFeesGroup,
      @NonNull PrimaryButton placeOrderGoToOrderDetailsButton,
      @NonNull ConstraintLayout placeOrderInfo, @NonNull ImageView placeOrderInfoImage,
      @NonNull TextView placeOrderInfoText, @NonNull TextView placeOrderInfoTitle,
      @NonNull LoadingSpinner placeOrderLoadingView,
      @NonNull Group placeOrderPaymentDetailsGroup, @NonNull RecyclerView placeOrderRecyclerView,
      @NonNull NestedScrollView placeOrderScrollView, @NonNull Group placeOrderShippingGroup,
      @NonNull TextView placeOrderSubtitle, @NonNull ConstraintLayout placeOrderSuccessContainer,
      @NonNull TextView placeOrderSummaryCostDetailsFeesLabel,
      @NonNull TextView placeOrderSummaryCostDetailsFeesText,
      @NonNull TextView placeOrderSummaryCostDetailsLabel,
      @NonNull TextView placeOrderSummaryCostDetailsShippingLabel,
      @NonNull TextView placeOrderSummaryCostDetailsShippingText,
      @NonNull TextView placeOrderSummaryCostDetailsSubtotalLabel,
      @NonNull TextView placeOrderSummaryCostDetailsSubtotalText,
      @NonNull TextView placeOrderSummaryCostDetailsTotalLabel,
      @NonNull TextView placeOrderSummaryCostDetailsTotalText,
      @NonNull TextView placeOrderSummaryOrderDateLabel,
      @NonNull TextView placeOrderSummaryOrderDateText,
      @NonNull TextView placeOrderSummaryOrderNumberLabel,
      @NonNull TextView placeOrderSummaryOrderNumberText,
      @NonNull TextView placeOrderSummaryPaymentDetailCardEnding,
      @NonNull TextView placeOrderSummaryPaymentDetailCreditCard,
      @NonNull TextView placeOrderSummaryPaymentDetailInstallment,
      @NonNull TextView placeOrderSummaryPaymentDetailLabel,
      @NonNull TextView placeOrderSummaryTitle, @NonNull TextView placeOrderTitle,
      @NonNull ConstraintLayout placeOrderToolbar,
      @NonNull PrimaryButton placeOrderTryAgainButton) {
    // Each argument is stored as is, with no checks, because bind has already rejected null for
    // every one of them.
    this.rootView = rootView;
    this.csRestaurant = csRestaurant;
    this.placeOrderCloseButton = placeOrderCloseButton;
    this.placeOrderDividerCommon = placeOrderDividerCommon;
    this.placeOrderDividerSuccess = placeOrderDividerSuccess;
    this.placeOrderErrorContainer = placeOrderErrorContainer;
    this.placeOrderFeesGroup = placeOrderFeesGroup;
    this.placeOrderGoToOrderDetailsButton = placeOrderGoToOrderDetailsButton;
    this.placeOrderInfo = placeOrderInfo;
    this.placeOrderInfoImage = placeOrderInfoImage;
    this.placeOrderInfoText = placeOrderInfoText;
    this.placeOrderInfoTitle = placeOrderInfoTitle;
    this.placeOrderLoadingView = placeOrderLoadingView;
    this.placeOrderPaymentDetailsGroup = placeOrderPaymentDetailsGroup;
    this.placeOrderRecyclerView = placeOrderRecyclerView;
    this.placeOrderScrollView = placeOrderScrollView;
    this.placeOrderShippingGroup = placeOrderShippingGroup;
    this.placeOrderSubtitle = placeOrderSubtitle;
    this.placeOrderSuccessContainer = placeOrderSuccessContainer;
    this.placeOrderSummaryCostDetailsFeesLabel = placeOrderSummaryCostDetailsFeesLabel;
    this.placeOrderSummaryCostDetailsFeesText = placeOrderSummaryCostDetailsFeesText;
    this.placeOrderSummaryCostDetailsLabel = placeOrderSummaryCostDetailsLabel;
    this.placeOrderSummaryCostDetailsShippingLabel = placeOrderSummaryCostDetailsShippingLabel;
    this.placeOrderSummaryCostDetailsShippingText = placeOrderSummaryCostDetailsShippingText;
    this.placeOrderSummaryCostDetailsSubtotalLabel = placeOrderSummaryCostDetailsSubtotalLabel;
    this.placeOrderSummaryCostDetailsSubtotalText = placeOrderSummaryCostDetailsSubtotalText;
    this.placeOrderSummaryCostDetailsTotalLabel = placeOrderSummaryCostDetailsTotalLabel;
    this.placeOrderSummaryCostDetailsTotalText = placeOrderSummaryCostDetailsTotalText;
    this.placeOrderSummaryOrderDateLabel = placeOrderSummaryOrderDateLabel;
    this.placeOrderSummaryOrderDateText = placeOrderSummaryOrderDateText;
    this.placeOrderSummaryOrderNumberLabel = placeOrderSummaryOrderNumberLabel;
    this.placeOrderSummaryOrderNumberText = placeOrderSummaryOrderNumberText;
    this.placeOrderSummaryPaymentDetailCardEnding = placeOrderSummaryPaymentDetailCardEnding;
    this.placeOrderSummaryPaymentDetailCreditCard = placeOrderSummaryPaymentDetailCreditCard;
    this.placeOrderSummaryPaymentDetailInstallment = placeOrderSummaryPaymentDetailInstallment;
    this.placeOrderSummaryPaymentDetailLabel = placeOrderSummaryPaymentDetailLabel;
    this.placeOrderSummaryTitle = placeOrderSummaryTitle;
    this.placeOrderTitle = placeOrderTitle;
    this.placeOrderToolbar = placeOrderToolbar;
    this.placeOrderTryAgainButton = placeOrderTryAgainButton;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout, which Java allows as a
   * covariant return type for the interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; suited to an
   * Activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityUniversalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent may be null only when attachToParent is false; with a null parent and
   * attachToParent true, the call to parent.addView throws a NullPointerException after the layout
   * has already been inflated.
   */
  @NonNull
  public static ActivityUniversalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asks to attach. When parent is not
    // null, LayoutInflater still uses it to build layout params for the root, and the returned
    // view is the inflated root itself, not the parent. That is what bind needs, because bind
    // casts its argument to ConstraintLayout. Passing true would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_universal_confirmation, parent, false);
    // Attachment is done by hand after inflation, so the view handed to bind is always the
    // inflated root, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind, so inflated views face the same checks as views bound from an existing
    // hierarchy.
    return bind(root);
  }

  /**
   * Works on any hierarchy built from this layout, for example one set by setContentView, one
   * inflated elsewhere, or a root inside a fragment. Each lookup uses
   * ViewBindings.findChildViewById on rootView and casts the result to the field's declared type.
   * A view present under the right ID but of another class makes the cast throw
   * ClassCastException, not the NullPointerException used for a missing view.
   */
  @NonNull
  public static ActivityUniversalConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message after the block.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out to the throw that
    // follows the block. Only the return inside the block leaves the method normally.
    missingId: {
      // The ID is assigned before each lookup, not only on failure, so at any break it names
      // exactly the view that was not found.
      id = R.id.csRestaurant;
      // findChildViewById returns null, rather than throwing, when no view beneath the root has
      // this ID, which is why each lookup is followed by a null check.
      CrossSellRestaurantView csRestaurant = (CrossSellRestaurantView) ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search. Later IDs are not checked, so the error names only
      // one view even when several are missing.
      if (csRestaurant == null) {
        break missingId;
      }

      id = R.id.place_order_close_button;
      Button placeOrderCloseButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderCloseButton == null) {
        break missingId;
      }

      id = R.id.place_order_divider_common;
      Divider placeOrderDividerCommon = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderDividerCommon == null) {
        break missingId;
      }

      id = R.id.place_order_divider_success;
      Divider placeOrderDividerSuccess = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderDividerSuccess == null) {
        break missingId;
      }

      id = R.id.place_order_error_container;
      ConstraintLayout placeOrderErrorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderErrorContainer == null) {
        break missingId;
      }

      id = R.id.place_order_fees_group;
      Group placeOrderFeesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderFeesGroup == null) {
        break missingId;
      }

      id = R.id.place_order_go_to_order_details_button;
      PrimaryButton placeOrderGoToOrderDetailsButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderGoToOrderDetailsButton == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the snake_case IDs around it, yet the field name
      // comes out the same either way. Renaming the ID in the layout means changing this constant
      // to match.
      id = R.id.placeOrderInfo;
      ConstraintLayout placeOrderInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderInfo == null) {
        break missingId;
      }

      id = R.id.place_order_info_image;
      ImageView placeOrderInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderInfoImage == null) {
        break missingId;
      }

      id = R.id.place_order_info_text;
      TextView placeOrderInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderInfoText == null) {
        break missingId;
      }

      id = R.id.place_order_info_title;
      TextView placeOrderInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.place_order_loading_view;
      LoadingSpinner placeOrderLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderLoadingView == null) {
        break missingId;
      }

      id = R.id.place_order_payment_details_group;
      Group placeOrderPaymentDetailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderPaymentDetailsGroup == null) {
        break missingId;
      }

      id = R.id.place_order_recycler_view;
      RecyclerView placeOrderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.place_order_scroll_view;
      NestedScrollView placeOrderScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderScrollView == null) {
        break missingId;
      }

      id = R.id.place_order_shipping_group;
      Group placeOrderShippingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderShippingGroup == null) {
        break missingId;
      }

      id = R.id.place_order_subtitle;
      TextView placeOrderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSubtitle == null) {
        break missingId;
      }

      id = R.id.place_order_success_container;
      ConstraintLayout placeOrderSuccessContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSuccessContainer == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_fees_label;
      TextView placeOrderSummaryCostDetailsFeesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsFeesLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_fees_text;
      TextView placeOrderSummaryCostDetailsFeesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsFeesText == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_label;
      TextView placeOrderSummaryCostDetailsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_shipping_label;
      TextView placeOrderSummaryCostDetailsShippingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsShippingLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_shipping_text;
      TextView placeOrderSummaryCostDetailsShippingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsShippingText == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_subtotal_label;
      TextView placeOrderSummaryCostDetailsSubtotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_subtotal_text;
      TextView placeOrderSummaryCostDetailsSubtotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsSubtotalText == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_total_label;
      TextView placeOrderSummaryCostDetailsTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsTotalLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_cost_details_total_text;
      TextView placeOrderSummaryCostDetailsTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryCostDetailsTotalText == null) {
        break missingId;
      }

      id = R.id.place_order_summary_order_date_label;
      TextView placeOrderSummaryOrderDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryOrderDateLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_order_date_text;
      TextView placeOrderSummaryOrderDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryOrderDateText == null) {
        break missingId;
      }

      id = R.id.place_order_summary_order_number_label;
      TextView placeOrderSummaryOrderNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_order_number_text;
      TextView placeOrderSummaryOrderNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryOrderNumberText == null) {
        break missingId;
      }

      id = R.id.place_order_summary_payment_detail_card_ending;
      TextView placeOrderSummaryPaymentDetailCardEnding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryPaymentDetailCardEnding == null) {
        break missingId;
      }

      id = R.id.place_order_summary_payment_detail_credit_card;
      TextView placeOrderSummaryPaymentDetailCreditCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryPaymentDetailCreditCard == null) {
        break missingId;
      }

      id = R.id.place_order_summary_payment_detail_installment;
      TextView placeOrderSummaryPaymentDetailInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryPaymentDetailInstallment == null) {
        break missingId;
      }

      id = R.id.place_order_summary_payment_detail_label;
      TextView placeOrderSummaryPaymentDetailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryPaymentDetailLabel == null) {
        break missingId;
      }

      id = R.id.place_order_summary_title;
      TextView placeOrderSummaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSummaryTitle == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both place_order_title and place_order_toolbar
      // were missing, the message would name place_order_title, because it is checked first.
      id = R.id.place_order_title;
      TextView placeOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTitle == null) {
        break missingId;
      }

      id = R.id.place_order_toolbar;
      ConstraintLayout placeOrderToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderToolbar == null) {
        break missingId;
      }

      // Last of the forty lookups; passing this check means every required view was found and the
      // constructor can run.
      id = R.id.place_order_try_again_button;
      PrimaryButton placeOrderTryAgainButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTryAgainButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only after all child lookups have succeeded, so a
      // hierarchy whose root is another ViewGroup type fails here with ClassCastException. The
      // argument list must stay in the same order as the constructor's parameters.
      return new ActivityUniversalConfirmationBinding((ConstraintLayout) rootView, csRestaurant,
          placeOrderCloseButton, placeOrderDividerCommon, placeOrderDividerSuccess,
          placeOrderErrorContainer, placeOrderFeesGroup, placeOrderGoToOrderDetailsButton,
          placeOrderInfo, placeOrderInfoImage, placeOrderInfoText, placeOrderInfoTitle,
          placeOrderLoadingView, placeOrderPaymentDetailsGroup, placeOrderRecyclerView,
          placeOrderScrollView, placeOrderShippingGroup, placeOrderSubtitle,
          placeOrderSuccessContainer, placeOrderSummaryCostDetailsFeesLabel,
          placeOrderSummaryCostDetailsFeesText, placeOrderSummaryCostDetailsLabel,
          placeOrderSummaryCostDetailsShippingLabel, placeOrderSummaryCostDetailsShippingText,
          placeOrderSummaryCostDetailsSubtotalLabel, placeOrderSummaryCostDetailsSubtotalText,
          placeOrderSummaryCostDetailsTotalLabel, placeOrderSummaryCostDetailsTotalText,
          placeOrderSummaryOrderDateLabel, placeOrderSummaryOrderDateText,
          placeOrderSummaryOrderNumberLabel, placeOrderSummaryOrderNumberText,
          placeOrderSummaryPaymentDetailCardEnding, placeOrderSummaryPaymentDetailCreditCard,
          placeOrderSummaryPaymentDetailInstallment, placeOrderSummaryPaymentDetailLabel,
          placeOrderSummaryTitle, placeOrderTitle, placeOrderToolbar, placeOrderTryAgainButton);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName turns it into
    // the full resource name, including the package and type, for a readable message. It can
    // itself throw Resources.NotFoundException if the ID is not in the resources of rootView's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, an unchecked exception, so callers need no throws clause; a
    // missing view is treated as a layout that does not match this binding, not as a case to
    // recover from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
