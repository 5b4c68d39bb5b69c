/*
 * Inflates the view_delete_account_dialog layout and exposes its ConstraintLayout root with two
 * buttons under it, a PrimaryButton and a TertiaryButton. The inflate overloads produce the tree
 * and pass it to bind. Bind resolves both ids in order and builds the instance through the private
 * constructor only when both exist.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton deleteAccountDialogButton;

  @NonNull
  public final TertiaryButton deleteAccountDialogKeepButton;

  @NonNull
  public static ViewDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned. With attachToParent true
    // a non-null parent is required, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_delete_account_dialog, parent, false);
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

  private ViewDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton deleteAccountDialogButton,
      @NonNull TertiaryButton deleteAccountDialogKeepButton) {
    this.rootView = rootView;
    this.deleteAccountDialogButton = deleteAccountDialogButton;
    this.deleteAccountDialogKeepButton = deleteAccountDialogKeepButton;
  }

  @NonNull
  public static ViewDeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error path can name it.
    int id;
    missingId: {
      id = R.id.delete_account_dialog_button;
      PrimaryButton deleteAccountDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDialogButton == null) {
        break missingId;
      }

      // Runs only after the first button was found; if the first is missing, this id is never
      // searched and the message names delete_account_dialog_button.
      id = R.id.delete_account_dialog_keep_button;
      TertiaryButton deleteAccountDialogKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDialogKeepButton == null) {
        break missingId;
      }

      return new ViewDeleteAccountDialogBinding((ConstraintLayout) rootView,
          deleteAccountDialogButton, deleteAccountDialogKeepButton);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
