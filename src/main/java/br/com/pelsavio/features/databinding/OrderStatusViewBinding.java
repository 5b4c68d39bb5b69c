/*
 * Binds the order status layout: three TextViews plus a TagChips on a ConstraintLayout root.
 * inflate builds R.layout.order_status_view and hands the tree to bind. bind looks the four
 * children up in alphabetical field order, stops at the first missing one and throws a
 * NullPointerException naming it, or returns an instance holding all four.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OrderStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderStatusDescription;

  @NonNull
  public final TextView orderStatusSubtitle;

  /**
   * Typed as TagChips. A view with this id of another class fails the cast in bind with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final TagChips orderStatusTag;

  @NonNull
  public final TextView orderStatusTitle;

  private OrderStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderStatusDescription, @NonNull TextView orderStatusSubtitle,
      @NonNull TagChips orderStatusTag, @NonNull TextView orderStatusTitle) {
    this.rootView = rootView;
    this.orderStatusDescription = orderStatusDescription;
    this.orderStatusSubtitle = orderStatusSubtitle;
    this.orderStatusTag = orderStatusTag;
    this.orderStatusTitle = orderStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout's own root. Attaching happens afterwards
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is description, subtitle, tag, title. For example, if title and subtitle are
    // both missing, the message names orderStatusSubtitle.
    missingId: {
      id = R.id.orderStatusDescription;
      TextView orderStatusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescription == null) {
        break missingId;
      }

      id = R.id.orderStatusSubtitle;
      TextView orderStatusSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.orderStatusTag;
      TagChips orderStatusTag = (TagChips) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTag == null) {
        break missingId;
      }

      id = R.id.orderStatusTitle;
      TextView orderStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast here, last.
      return new OrderStatusViewBinding((ConstraintLayout) rootView, orderStatusDescription,
          orderStatusSubtitle, orderStatusTag, orderStatusTitle);
    }
    // The failing id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
