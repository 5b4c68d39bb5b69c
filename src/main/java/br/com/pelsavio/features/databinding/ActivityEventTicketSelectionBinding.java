/*
 * Holds typed references to the views of the ticket selection layout. A binding is obtained either
 * by inflating R.layout.activity_event_ticket_selection through one of the inflate overloads or by
 * calling bind on an existing root. bind checks thirteen ids in turn and throws on the first one
 * that is absent. Otherwise it hands all of them to the private constructor at once.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;
import br.com.pelsavio.features.ui.events.view.EventHeaderView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is public final and filled once by the private constructor, so an instance is always
 * complete; obtain one through bind or inflate, never by construction.
 */
public final class ActivityEventTicketSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnTicketSelectionProceedAddToShoppingBag;

  @NonNull
  public final CardView cardTicketSelectionFooter;

  @NonNull
  public final ConstraintLayout clTicketSelectionFooter;

  @NonNull
  public final EventHeaderView ehvTicketSelectionHeaderView;

  @NonNull
  public final ErrorView evTicketSelectionError;

  /**
   * Only the container is held here; anything a fragment adds inside it is found through that
   * fragment, not through fields of this binding.
   */
  @NonNull
  public final FragmentContainerView fcvTicketSelectionNavigationHost;

  @NonNull
  public final TopNavBar mhEventHeaderViewHeaderNavigation;

  @NonNull
  public final MatarazzoHeader mhTicketSelectionError;

  @NonNull
  public final NestedScrollView scActivityEventTicketSelection;

  @NonNull
  public final TextView tvTicketSelectionTaxDescription;

  @NonNull
  public final TextView tvTicketSelectionTotalLabel;

  @NonNull
  public final TextView tvTicketSelectionTotalValue;

  @NonNull
  public final Divider vTicketSelectionFooterSeparator;

  /**
   * Parameters match the fields by position. Three of them are TextView, so reordering them would
   * still compile yet bind the tax description, total label and total value to the wrong fields.
   */
  private ActivityEventTicketSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnTicketSelectionProceedAddToShoppingBag,
      @NonNull CardView cardTicketSelectionFooter,
      @NonNull ConstraintLayout clTicketSelectionFooter,
      @NonNull EventHeaderView ehvTicketSelectionHeaderView,
      @NonNull ErrorView evTicketSelectionError,
      @NonNull FragmentContainerView fcvTicketSelectionNavigationHost,
      @NonNull TopNavBar mhEventHeaderViewHeaderNavigation,
      @NonNull MatarazzoHeader mhTicketSelectionError,
      @NonNull NestedScrollView scActivityEventTicketSelection,
      @NonNull TextView tvTicketSelectionTaxDescription,
      @NonNull TextView tvTicketSelectionTotalLabel, @NonNull TextView tvTicketSelectionTotalValue,
      @NonNull Divider vTicketSelectionFooterSeparator) {
    this.rootView = rootView;
    this.btnTicketSelectionProceedAddToShoppingBag = btnTicketSelectionProceedAddToShoppingBag;
    this.cardTicketSelectionFooter = cardTicketSelectionFooter;
    this.clTicketSelectionFooter = clTicketSelectionFooter;
    this.ehvTicketSelectionHeaderView = ehvTicketSelectionHeaderView;
    this.evTicketSelectionError = evTicketSelectionError;
    this.fcvTicketSelectionNavigationHost = fcvTicketSelectionNavigationHost;
    this.mhEventHeaderViewHeaderNavigation = mhEventHeaderViewHeaderNavigation;
    this.mhTicketSelectionError = mhTicketSelectionError;
    this.scActivityEventTicketSelection = scActivityEventTicketSelection;
    this.tvTicketSelectionTaxDescription = tvTicketSelectionTaxDescription;
    this.tvTicketSelectionTotalLabel = tvTicketSelectionTotalLabel;
    this.tvTicketSelectionTotalValue = tvTicketSelectionTotalValue;
    this.vTicketSelectionFooterSeparator = vTicketSelectionFooterSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout_ attributes from XML are not
    // turned into layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done by hand afterwards, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_ticket_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventTicketSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block below leaves the failing
    // id in place for the error message.
    int id;
    // Each null check breaks to the code after this block, and success returns from inside it, so
    // the throw runs only on failure. findChildViewById takes its result type from the local
    // variable, so a view with the right id but the wrong class fails with ClassCastException
    // instead.
    missingId: {
      id = R.id.btnTicketSelectionProceedAddToShoppingBag;
      PrimaryButton btnTicketSelectionProceedAddToShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketSelectionProceedAddToShoppingBag == null) {
        break missingId;
      }

      id = R.id.cardTicketSelectionFooter;
      CardView cardTicketSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardTicketSelectionFooter == null) {
        break missingId;
      }

      id = R.id.clTicketSelectionFooter;
      ConstraintLayout clTicketSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (clTicketSelectionFooter == null) {
        break missingId;
      }

      id = R.id.ehvTicketSelectionHeaderView;
      EventHeaderView ehvTicketSelectionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ehvTicketSelectionHeaderView == null) {
        break missingId;
      }

      id = R.id.evTicketSelectionError;
      ErrorView evTicketSelectionError = ViewBindings.findChildViewById(rootView, id);
      if (evTicketSelectionError == null) {
        break missingId;
      }

      id = R.id.fcvTicketSelectionNavigationHost;
      FragmentContainerView fcvTicketSelectionNavigationHost = ViewBindings.findChildViewById(rootView, id);
      if (fcvTicketSelectionNavigationHost == null) {
        break missingId;
      }

      id = R.id.mhEventHeaderViewHeaderNavigation;
      TopNavBar mhEventHeaderViewHeaderNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mhEventHeaderViewHeaderNavigation == null) {
        break missingId;
      }

      id = R.id.mhTicketSelectionError;
      MatarazzoHeader mhTicketSelectionError = ViewBindings.findChildViewById(rootView, id);
      if (mhTicketSelectionError == null) {
        break missingId;
      }

      id = R.id.scActivityEventTicketSelection;
      NestedScrollView scActivityEventTicketSelection = ViewBindings.findChildViewById(rootView, id);
      if (scActivityEventTicketSelection == null) {
        break missingId;
      }

      id = R.id.tvTicketSelectionTaxDescription;
      TextView tvTicketSelectionTaxDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTaxDescription == null) {
        break missingId;
      }

      id = R.id.tvTicketSelectionTotalLabel;
      TextView tvTicketSelectionTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTicketSelectionTotalValue;
      TextView tvTicketSelectionTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTotalValue == null) {
        break missingId;
      }

      id = R.id.vTicketSelectionFooterSeparator;
      Divider vTicketSelectionFooterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTicketSelectionFooterSeparator == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the cast to ConstraintLayout fails if
      // the layout's top view is of another type.
      return new ActivityEventTicketSelectionBinding((ConstraintLayout) rootView,
          btnTicketSelectionProceedAddToShoppingBag, cardTicketSelectionFooter,
          clTicketSelectionFooter, ehvTicketSelectionHeaderView, evTicketSelectionError,
          fcvTicketSelectionNavigationHost, mhEventHeaderViewHeaderNavigation,
          mhTicketSelectionError, scActivityEventTicketSelection, tvTicketSelectionTaxDescription,
          tvTicketSelectionTotalLabel, tvTicketSelectionTotalValue, vTicketSelectionFooterSeparator);
    }
    // For example, if the layout has no tvTicketSelectionTotalValue, id still equals
    // R.id.tvTicketSelectionTotalValue here and the footer separator is never looked up. The
    // message then ends with id/tvTicketSelectionTotalValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
