/*
 * Wraps the views of the order details layout in typed fields so a screen can fill and toggle them
 * without repeated lookups. inflate builds the layout and passes its root to bind; bind can also
 * be called on a root inflated elsewhere. bind fetches each required view by id in a fixed order,
 * takes the main container from the root itself, and either builds the holder or throws, naming
 * the first missing id. The holder keeps final references, so one instance serves the screen for
 * as long as its views live.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.listitem.ListItemPayment;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is non-null once constructed; bind guarantees this by refusing to build the
 * holder when any lookup fails.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Divider orderDetailBottomDivider;

  @NonNull
  public final TextView orderDetailCardHeader;

  @NonNull
  public final ListItemPayment orderDetailCardInfo;

  @NonNull
  public final CollapsingToolbarLayout orderDetailCollapsingToolbar;

  @NonNull
  public final TextView orderDetailDate;

  @NonNull
  public final ErrorView orderDetailErrorView;

  @NonNull
  public final InfoBanner orderDetailInfoBanner;

  @NonNull
  public final TextView orderDetailItemsTotalLabel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides the whole item list section.
   */
  @NonNull
  public final Group orderDetailListOfItemsGroup;

  @NonNull
  public final LoadingSpinner orderDetailLoadingSpinner;

  /**
   * Not looked up by id; bind assigns the root view itself here, so this and getRoot return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout orderDetailMainContainer;

  @NonNull
  public final Divider orderDetailPaymentDivider;

  @NonNull
  public final RecyclerView orderDetailRecyclerView;

  @NonNull
  public final NestedScrollView orderDetailScrollView;

  @NonNull
  public final TagChips orderDetailStatusTag;

  @NonNull
  public final TopNavBar orderDetailToolbar;

  @NonNull
  public final TextView orderDetailTotalValue;

  @NonNull
  public final TertiaryButton orderEmailContactButton;

  @NonNull
  public final TextView orderEmailContactDescription;

  /**
   * Groups toggle the visibility of the views they reference as a unit.
   */
  @NonNull
  public final Group orderEmailContactGroup;

  @NonNull
  public final TextView orderEmailContactHeader;

  @NonNull
  public final ImageButton orderIdCopyButton;

  @NonNull
  public final TextView orderNumberDescription;

  @NonNull
  public final Group orderNumberGroup;

  @NonNull
  public final TextView orderNumberHeader;

  @NonNull
  public final Group orderPaymentMethodGroup;

  /**
   * Private so only bind can create instances, after confirming each argument is non-null.
   */
  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Divider orderDetailBottomDivider,
      @NonNull TextView orderDetailCardHeader, @NonNull ListItemPayment orderDetailCardInfo,
      @NonNull CollapsingToolbarLayout orderDetailCollapsingToolbar,
      @NonNull TextView orderDetailDate, @NonNull ErrorView orderDetailErrorView,
      @NonNull InfoBanner orderDetailInfoBanner, @NonNull TextView orderDetailItemsTotalLabel,
      @NonNull Group orderDetailListOfItemsGroup, @NonNull LoadingSpinner orderDetailLoadingSpinner,
      @NonNull CoordinatorLayout orderDetailMainContainer,
      @NonNull Divider orderDetailPaymentDivider, @NonNull RecyclerView orderDetailRecyclerView,
      @NonNull NestedScrollView orderDetailScrollView, @NonNull TagChips orderDetailStatusTag,
      @NonNull TopNavBar orderDetailToolbar, @NonNull TextView orderDetailTotalValue,
      @NonNull TertiaryButton orderEmailContactButton,
      @NonNull TextView orderEmailContactDescription, @NonNull Group orderEmailContactGroup,
      @NonNull TextView orderEmailContactHeader, @NonNull ImageButton orderIdCopyButton,
      @NonNull TextView orderNumberDescription, @NonNull Group orderNumberGroup,
      @NonNull TextView orderNumberHeader, @NonNull Group orderPaymentMethodGroup) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.orderDetailBottomDivider = orderDetailBottomDivider;
    this.orderDetailCardHeader = orderDetailCardHeader;
    this.orderDetailCardInfo = orderDetailCardInfo;
    this.orderDetailCollapsingToolbar = orderDetailCollapsingToolbar;
    this.orderDetailDate = orderDetailDate;
    this.orderDetailErrorView = orderDetailErrorView;
    this.orderDetailInfoBanner = orderDetailInfoBanner;
    this.orderDetailItemsTotalLabel = orderDetailItemsTotalLabel;
    this.orderDetailListOfItemsGroup = orderDetailListOfItemsGroup;
    this.orderDetailLoadingSpinner = orderDetailLoadingSpinner;
    this.orderDetailMainContainer = orderDetailMainContainer;
    this.orderDetailPaymentDivider = orderDetailPaymentDivider;
    this.orderDetailRecyclerView = orderDetailRecyclerView;
    this.orderDetailScrollView = orderDetailScrollView;
    this.orderDetailStatusTag = orderDetailStatusTag;
    this.orderDetailToolbar = orderDetailToolbar;
    this.orderDetailTotalValue = orderDetailTotalValue;
    this.orderEmailContactButton = orderEmailContactButton;
    this.orderEmailContactDescription = orderEmailContactDescription;
    this.orderEmailContactGroup = orderEmailContactGroup;
    this.orderEmailContactHeader = orderEmailContactHeader;
    this.orderIdCopyButton = orderIdCopyButton;
    this.orderNumberDescription = orderNumberDescription;
    this.orderNumberGroup = orderNumberGroup;
    this.orderNumberHeader = orderNumberHeader;
    this.orderPaymentMethodGroup = orderPaymentMethodGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams can be built for the root, so its layout attributes get no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath this root, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; the statements after this
    // block run only then. Checks go in field order: if appBarLayout and orderPaymentMethodGroup
    // are both missing, only appBarLayout is reported. If the root is not a ViewGroup,
    // findChildViewById returns null and the first check fails.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailBottomDivider;
      Divider orderDetailBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomDivider == null) {
        break missingId;
      }

      id = R.id.orderDetailCardHeader;
      TextView orderDetailCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCardHeader == null) {
        break missingId;
      }

      id = R.id.orderDetailCardInfo;
      ListItemPayment orderDetailCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCardInfo == null) {
        break missingId;
      }

      id = R.id.orderDetailCollapsingToolbar;
      // The CollapsingToolbarLayout is fetched like every other view; a missing one stops binding
      // here, before later lookups run.
      CollapsingToolbarLayout orderDetailCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.orderDetailDate;
      TextView orderDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDate == null) {
        break missingId;
      }

      id = R.id.orderDetailErrorView;
      ErrorView orderDetailErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailErrorView == null) {
        break missingId;
      }

      id = R.id.orderDetailInfoBanner;
      InfoBanner orderDetailInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailInfoBanner == null) {
        break missingId;
      }

      id = R.id.orderDetailItemsTotalLabel;
      TextView orderDetailItemsTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemsTotalLabel == null) {
        break missingId;
      }

      id = R.id.orderDetailListOfItemsGroup;
      // A Group is found by id like any view, so it must carry the id in the layout or binding
      // fails.
      Group orderDetailListOfItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailListOfItemsGroup == null) {
        break missingId;
      }

      id = R.id.orderDetailLoadingSpinner;
      LoadingSpinner orderDetailLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLoadingSpinner == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants but never the root
      // itself, so the main container, being the root, is taken by a cast instead. No id is set
      // for it, and this step cannot trigger the missing-view error; a root of another class
      // throws ClassCastException here.
      CoordinatorLayout orderDetailMainContainer = (CoordinatorLayout) rootView;

      id = R.id.orderDetailPaymentDivider;
      Divider orderDetailPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPaymentDivider == null) {
        break missingId;
      }

      id = R.id.orderDetailRecyclerView;
      RecyclerView orderDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderDetailScrollView;
      NestedScrollView orderDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailStatusTag;
      TagChips orderDetailStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailStatusTag == null) {
        break missingId;
      }

      id = R.id.orderDetailToolbar;
      TopNavBar orderDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailToolbar == null) {
        break missingId;
      }

      id = R.id.orderDetailTotalValue;
      TextView orderDetailTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalValue == null) {
        break missingId;
      }

      id = R.id.orderEmailContactButton;
      TertiaryButton orderEmailContactButton = ViewBindings.findChildViewById(rootView, id);
      if (orderEmailContactButton == null) {
        break missingId;
      }

      id = R.id.orderEmailContactDescription;
      TextView orderEmailContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderEmailContactDescription == null) {
        break missingId;
      }

      id = R.id.orderEmailContactGroup;
      Group orderEmailContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderEmailContactGroup == null) {
        break missingId;
      }

      id = R.id.orderEmailContactHeader;
      TextView orderEmailContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderEmailContactHeader == null) {
        break missingId;
      }

      id = R.id.orderIdCopyButton;
      ImageButton orderIdCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (orderIdCopyButton == null) {
        break missingId;
      }

      id = R.id.orderNumberDescription;
      TextView orderNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberDescription == null) {
        break missingId;
      }

      id = R.id.orderNumberGroup;
      Group orderNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberGroup == null) {
        break missingId;
      }

      id = R.id.orderNumberHeader;
      TextView orderNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberHeader == null) {
        break missingId;
      }

      id = R.id.orderPaymentMethodGroup;
      Group orderPaymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodGroup == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the main container, cast to the
      // same CoordinatorLayout both times.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          orderDetailBottomDivider, orderDetailCardHeader, orderDetailCardInfo,
          orderDetailCollapsingToolbar, orderDetailDate, orderDetailErrorView, orderDetailInfoBanner,
          orderDetailItemsTotalLabel, orderDetailListOfItemsGroup, orderDetailLoadingSpinner,
          orderDetailMainContainer, orderDetailPaymentDivider, orderDetailRecyclerView,
          orderDetailScrollView, orderDetailStatusTag, orderDetailToolbar, orderDetailTotalValue,
          orderEmailContactButton, orderEmailContactDescription, orderEmailContactGroup,
          orderEmailContactHeader, orderIdCopyButton, orderNumberDescription, orderNumberGroup,
          orderNumberHeader, orderPaymentMethodGroup);
    }
    // Resolves the numeric id left by the failed lookup into its resource name so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view surfaces at bind time rather than later,
    // when a field would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
