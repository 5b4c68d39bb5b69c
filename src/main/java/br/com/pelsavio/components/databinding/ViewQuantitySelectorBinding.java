/*
 * Binds the quantity selector layout: inflate creates its views, and bind finds the minus and plus
 * TertiaryIconButton children and the quantity TextView, storing them with the root in final
 * fields. If any of the three is missing, bind throws instead of returning a holder.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Quantity selector view containing plus and minus buttons.
 */
public final class ViewQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TertiaryIconButton minus;

  @NonNull
  public final TertiaryIconButton plus;

  @NonNull
  public final TextView quantity;

  @NonNull
  public static ViewQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // keeps the returned view the root; addView then attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_quantity_selector, parent, false);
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

  private ViewQuantitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TertiaryIconButton minus, @NonNull TertiaryIconButton plus,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.quantity = quantity;
  }

  @NonNull
  public static ViewQuantitySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is minus, plus, quantity; a layout lacking only plus reports plus, since minus was
    // already found and quantity is never reached.
    missingId: {
      id = R.id.minus;
      TertiaryIconButton minus = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TertiaryIconButton plus = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewQuantitySelectorBinding((ConstraintLayout) rootView, minus, plus, quantity);
    }
    // The failing id is resolved to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
