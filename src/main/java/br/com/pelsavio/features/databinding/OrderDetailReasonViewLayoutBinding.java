/*
 * Binds a layout with two TextViews, orderDetailReason and orderDetailReasonNumber, on a
 * ConstraintLayout root. inflate builds R.layout.order_detail_reason_view_layout and bind resolves
 * both by id. bind throws with the first missing id's resource name, or returns an instance, so
 * each inflated copy gets its own binding.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OrderDetailReasonViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDetailReason;

  @NonNull
  public final TextView orderDetailReasonNumber;

  private OrderDetailReasonViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDetailReason, @NonNull TextView orderDetailReasonNumber) {
    this.rootView = rootView;
    this.orderDetailReason = orderDetailReason;
    this.orderDetailReasonNumber = orderDetailReasonNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root comes back detached. A caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static OrderDetailReasonViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailReasonViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout's own root, and added to parent only when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.order_detail_reason_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailReasonViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // orderDetailReason is checked before orderDetailReasonNumber, so it is the id named when both
    // are absent.
    missingId: {
      id = R.id.orderDetailReason;
      TextView orderDetailReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailReason == null) {
        break missingId;
      }

      id = R.id.orderDetailReasonNumber;
      TextView orderDetailReasonNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailReasonNumber == null) {
        break missingId;
      }

      // Casting the root last means a root of the wrong class is detected only once both TextViews
      // have been found.
      return new OrderDetailReasonViewLayoutBinding((ConstraintLayout) rootView, orderDetailReason,
          orderDetailReasonNumber);
    }
    // The id left by the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
