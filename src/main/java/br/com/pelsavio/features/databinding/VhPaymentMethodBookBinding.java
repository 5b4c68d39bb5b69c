/*
 * Binds the payment method book layout to its single ListItemPayment child. inflate produces the
 * view tree and passes it to bind, which locates the list item by id under the root, casts the
 * root to ConstraintLayout and returns a binding. When the item is absent, bind throws a
 * NullPointerException naming the id.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.listitem.ListItemPayment;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhPaymentMethodBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemPayment paymentMethodBookPaymentList;

  /**
   * Private constructor: instances come only from bind, which has already checked the child
   * against null.
   */
  private VhPaymentMethodBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemPayment paymentMethodBookPaymentList) {
    this.rootView = rootView;
    this.paymentMethodBookPaymentList = paymentMethodBookPaymentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPaymentMethodBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPaymentMethodBookBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attachToRoot is false.
    // attachToParent triggers a separate addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_payment_method_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPaymentMethodBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_method_book_payment_list;
      ListItemPayment paymentMethodBookPaymentList = (ListItemPayment) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBookPaymentList == null) {
        break missingId;
      }

      return new VhPaymentMethodBookBinding((ConstraintLayout) rootView,
          paymentMethodBookPaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
