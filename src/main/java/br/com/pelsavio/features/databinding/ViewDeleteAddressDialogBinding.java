/*
 * Binds a dialog layout with a PrimaryButton and a TertiaryButton under a ConstraintLayout root.
 * Both inflate methods end in bind, which looks up the two buttons and either wraps them with the
 * root or throws naming the missing id.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDeleteAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton deleteAddressDeleteButton;

  @NonNull
  public final TertiaryButton deleteAddressKeepButton;

  private ViewDeleteAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton deleteAddressDeleteButton,
      @NonNull TertiaryButton deleteAddressKeepButton) {
    this.rootView = rootView;
    this.deleteAddressDeleteButton = deleteAddressDeleteButton;
    this.deleteAddressKeepButton = deleteAddressKeepButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.view_delete_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteAddressDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With two lookups, a missing deleteAddressDeleteButton breaks out with its own id before
    // deleteAddressKeepButton is searched.
    missingId: {
      id = R.id.delete_address_delete_button;
      PrimaryButton deleteAddressDeleteButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressDeleteButton == null) {
        break missingId;
      }

      id = R.id.delete_address_keep_button;
      TertiaryButton deleteAddressKeepButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressKeepButton == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; any other type throws
      // ClassCastException.
      return new ViewDeleteAddressDialogBinding((ConstraintLayout) rootView,
          deleteAddressDeleteButton, deleteAddressKeepButton);
    }
    // The message uses the resource name. For example, when only the lookup for
    // delete_address_keep_button failed, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
