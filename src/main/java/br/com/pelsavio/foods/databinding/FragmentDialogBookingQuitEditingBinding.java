/*
 * Binds the quit-editing dialog layout to typed references: a LinearLayout root and three buttons
 * of different component types. Callers either use an inflate overload, which inflates the layout
 * and then calls bind, or hand an already inflated view to bind directly. bind looks up each
 * button by id and throws before any instance exists if one is absent, so every field of a
 * returned object is set.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogBookingQuitEditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btFragmentDialogBookingQuitEditingCancel;

  @NonNull
  public final TertiaryIconButton btFragmentDialogBookingQuitEditingClose;

  @NonNull
  public final TertiaryButton btFragmentDialogBookingQuitEditingKeep;

  /**
   * Private, so bind is the only way to create an instance, and only after all three buttons have
   * been found.
   */
  private FragmentDialogBookingQuitEditingBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btFragmentDialogBookingQuitEditingCancel,
      @NonNull TertiaryIconButton btFragmentDialogBookingQuitEditingClose,
      @NonNull TertiaryButton btFragmentDialogBookingQuitEditingKeep) {
    this.rootView = rootView;
    this.btFragmentDialogBookingQuitEditingCancel = btFragmentDialogBookingQuitEditingCancel;
    this.btFragmentDialogBookingQuitEditingClose = btFragmentDialogBookingQuitEditingClose;
    this.btFragmentDialogBookingQuitEditingKeep = btFragmentDialogBookingQuitEditingKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBookingQuitEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBookingQuitEditingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching happens below so that bind runs on the same root either way. Passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_booking_quit_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBookingQuitEditingBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing.
    int id;
    missingId: {
      id = R.id.bt_fragment_dialog_booking_quit_editing_cancel;
      PrimaryButton btFragmentDialogBookingQuitEditingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentDialogBookingQuitEditingCancel == null) {
        break missingId;
      }

      id = R.id.bt_fragment_dialog_booking_quit_editing_close;
      TertiaryIconButton btFragmentDialogBookingQuitEditingClose = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentDialogBookingQuitEditingClose == null) {
        break missingId;
      }

      id = R.id.bt_fragment_dialog_booking_quit_editing_keep;
      TertiaryButton btFragmentDialogBookingQuitEditingKeep = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentDialogBookingQuitEditingKeep == null) {
        break missingId;
      }

      return new FragmentDialogBookingQuitEditingBinding((LinearLayout) rootView,
          btFragmentDialogBookingQuitEditingCancel, btFragmentDialogBookingQuitEditingClose,
          btFragmentDialogBookingQuitEditingKeep);
    }
    // Reached only by a break. Turns the numeric id into its resource name, so if the close button
    // is absent the message names that button instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
