/*
 * Holds typed references to the views of one ticket-selection item layout. The root is a
 * LinearLayout holding title, value and tax TextViews, a half-price InfoBanner, a
 * QuantitySelector, two TagChips for limit reached and limit remaining, and a Divider. Callers get
 * an instance either from an inflate overload, which inflates the layout and then binds it, or by
 * calling bind on an existing tree. bind needs all eight children, and the first one not found
 * stops the lookups and leads to a NullPointerException that names its id.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.infobanner.InfoBanner;
import br.com.pelsavio.components.quantityselector.QuantitySelector;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTicketSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBanner ibTicketHalfPrice;

  @NonNull
  public final QuantitySelector ticketItemValuePicker;

  @NonNull
  public final TagChips tvTicketItemLimitReached;

  @NonNull
  public final TagChips tvTicketItemLimitRemaining;

  @NonNull
  public final TextView tvTicketItemTax;

  @NonNull
  public final TextView tvTicketItemTitle;

  @NonNull
  public final TextView tvTicketItemValue;

  @NonNull
  public final Divider vTicketItemSeparator;

  /**
   * Only bind calls this, after all eight lookups returned non-null views, so every public field
   * is set and non-null.
   */
  private ViewTicketSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBanner ibTicketHalfPrice, @NonNull QuantitySelector ticketItemValuePicker,
      @NonNull TagChips tvTicketItemLimitReached, @NonNull TagChips tvTicketItemLimitRemaining,
      @NonNull TextView tvTicketItemTax, @NonNull TextView tvTicketItemTitle,
      @NonNull TextView tvTicketItemValue, @NonNull Divider vTicketItemSeparator) {
    this.rootView = rootView;
    this.ibTicketHalfPrice = ibTicketHalfPrice;
    this.ticketItemValuePicker = ticketItemValuePicker;
    this.tvTicketItemLimitReached = tvTicketItemLimitReached;
    this.tvTicketItemLimitRemaining = tvTicketItemLimitRemaining;
    this.tvTicketItemTax = tvTicketItemTax;
    this.tvTicketItemTitle = tvTicketItemTitle;
    this.tvTicketItemValue = tvTicketItemValue;
    this.vTicketItemSeparator = vTicketItemSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to build the root's layout params; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_ticket_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketSelectionItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report it.
    int id;
    missingId: {
      // Lookups run in field order. For example, if the tax and value views are both absent, the
      // search stops at R.id.tv_ticket_item_tax, which is checked first, and the message names
      // that id.
      id = R.id.ib_ticket_half_price;
      InfoBanner ibTicketHalfPrice = ViewBindings.findChildViewById(rootView, id);
      if (ibTicketHalfPrice == null) {
        break missingId;
      }

      id = R.id.ticket_item_value_picker;
      QuantitySelector ticketItemValuePicker = ViewBindings.findChildViewById(rootView, id);
      if (ticketItemValuePicker == null) {
        break missingId;
      }

      id = R.id.tv_ticket_item_limit_reached;
      TagChips tvTicketItemLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketItemLimitReached == null) {
        break missingId;
      }

      id = R.id.tv_ticket_item_limit_remaining;
      TagChips tvTicketItemLimitRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketItemLimitRemaining == null) {
        break missingId;
      }

      id = R.id.tv_ticket_item_tax;
      TextView tvTicketItemTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketItemTax == null) {
        break missingId;
      }

      id = R.id.tv_ticket_item_title;
      TextView tvTicketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_item_value;
      TextView tvTicketItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketItemValue == null) {
        break missingId;
      }

      id = R.id.v_ticket_item_separator;
      Divider vTicketItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTicketItemSeparator == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewTicketSelectionItemBinding((LinearLayout) rootView, ibTicketHalfPrice,
          ticketItemValuePicker, tvTicketItemLimitReached, tvTicketItemLimitRemaining,
          tvTicketItemTax, tvTicketItemTitle, tvTicketItemValue, vTicketItemSeparator);
    }
    // Resolves the int id to its resource name, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
