/*
 * Binds the failed-order bottom sheet layout. It exposes a subtitle TextView and a LinearLayout
 * named reasonContainer on a ConstraintLayout root. inflate builds
 * R.layout.order_detail_failed_bottom_sheet_layout and bind resolves both children. It throws a
 * NullPointerException naming the first missing id, or returns an instance with final references
 * to them.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OrderDetailFailedBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderFailedBottomSheetSubTitle;

  /**
   * The binding references only the container itself. Views placed inside it at runtime get no
   * fields here.
   */
  @NonNull
  public final LinearLayout reasonContainer;

  private OrderDetailFailedBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderFailedBottomSheetSubTitle,
      @NonNull LinearLayout reasonContainer) {
    this.rootView = rootView;
    this.orderFailedBottomSheetSubTitle = orderFailedBottomSheetSubTitle;
    this.reasonContainer = reasonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailFailedBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailFailedBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding wraps the layout's own root, and attaches afterwards only
    // when asked. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_failed_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailFailedBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are two lookups. A layout lacking both views reports orderFailedBottomSheetSubTitle,
    // the one checked first.
    missingId: {
      id = R.id.orderFailedBottomSheetSubTitle;
      TextView orderFailedBottomSheetSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFailedBottomSheetSubTitle == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      // The root cast happens last, after both children are found. A root of another class fails
      // here with ClassCastException.
      return new OrderDetailFailedBottomSheetLayoutBinding((ConstraintLayout) rootView,
          orderFailedBottomSheetSubTitle, reasonContainer);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
