/*
 * Binds a dialog layout holding an ImageView, a TextView and two buttons under a ConstraintLayout
 * root. Either inflate method builds the tree from view_delete_payment_method_dialog and passes it
 * to bind, and bind can also wrap a tree built elsewhere. The four children are resolved in a
 * fixed order, and the first absent id stops the whole binding with an exception naming it. As a
 * result, a caller never gets a partly filled instance.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDeletePaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deletePaymentMethodCardIcon;

  @NonNull
  public final TextView deletePaymentMethodCardLastDigits;

  @NonNull
  public final PrimaryButton deletePaymentMethodDeleteButton;

  @NonNull
  public final TertiaryButton deletePaymentMethodGoBackButton;

  /**
   * Private, and bind is its only caller; the fields mirror these arguments one to one.
   */
  private ViewDeletePaymentMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deletePaymentMethodCardIcon,
      @NonNull TextView deletePaymentMethodCardLastDigits,
      @NonNull PrimaryButton deletePaymentMethodDeleteButton,
      @NonNull TertiaryButton deletePaymentMethodGoBackButton) {
    this.rootView = rootView;
    this.deletePaymentMethodCardIcon = deletePaymentMethodCardIcon;
    this.deletePaymentMethodCardLastDigits = deletePaymentMethodCardLastDigits;
    this.deletePaymentMethodDeleteButton = deletePaymentMethodDeleteButton;
    this.deletePaymentMethodGoBackButton = deletePaymentMethodGoBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeletePaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeletePaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of the root.
    View root = inflater.inflate(R.layout.view_delete_payment_method_dialog, parent, false);
    // parent must be non-null here; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeletePaymentMethodDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup below sets id first, and the throw after the block relies on that.
    missingId: {
      id = R.id.delete_payment_method_card_icon;
      ImageView deletePaymentMethodCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentMethodCardIcon == null) {
        break missingId;
      }

      id = R.id.delete_payment_method_card_last_digits;
      TextView deletePaymentMethodCardLastDigits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentMethodCardLastDigits == null) {
        break missingId;
      }

      id = R.id.delete_payment_method_delete_button;
      PrimaryButton deletePaymentMethodDeleteButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentMethodDeleteButton == null) {
        break missingId;
      }

      id = R.id.delete_payment_method_go_back_button;
      // Casts to TertiaryButton; another view type under this id throws ClassCastException.
      TertiaryButton deletePaymentMethodGoBackButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (deletePaymentMethodGoBackButton == null) {
        break missingId;
      }

      return new ViewDeletePaymentMethodDialogBinding((ConstraintLayout) rootView,
          deletePaymentMethodCardIcon, deletePaymentMethodCardLastDigits,
          deletePaymentMethodDeleteButton, deletePaymentMethodGoBackButton);
    }
    // Example: if both buttons are missing, id still holds the id of
    // delete_payment_method_delete_button, because that lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
