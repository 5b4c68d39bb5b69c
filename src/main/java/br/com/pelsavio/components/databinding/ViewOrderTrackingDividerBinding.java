/*
 * Binds the divider layout: inflate builds the layout's view tree and hands its root to bind,
 * which looks up the single ImageView and wraps it with the root in an immutable holder. Callers
 * reach the root through getRoot and the image through the public divider field.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * A divider view for the order tracking lists.
 */
public final class ViewOrderTrackingDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public static ViewOrderTrackingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTrackingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the root take layout params from parent
    // without being added, so bind receives the inflated root; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_tracking_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewOrderTrackingDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @NonNull
  public static ViewOrderTrackingDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast instead
      // of producing a holder.
      return new ViewOrderTrackingDividerBinding((ConstraintLayout) rootView, divider);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
