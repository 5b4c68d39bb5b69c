/*
 * Wraps an inflated bottom-sheet layout and holds typed references to its input-field views, its
 * error text and its PrimaryButton. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an existing root view straight to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is missing,
 * turning that id into a readable resource name for the exception. The root is kept private and
 * returned by getRoot, while each child reference is a public final field set once in the private
 * constructor.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.textfield.MatarazzoTextInputLayout;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatarazzoTextInputLayout binNumber;

  @NonNull
  public final ConstraintLayout bradescoFreeBinBottomSheet;

  @NonNull
  public final TextView errorMessageBinNumber;

  @NonNull
  public final PrimaryButton requestBradescoFreeBinBottomSheetConfirmButton;

  @NonNull
  public final TextInputEditText tietBinNumber;

  @NonNull
  public final TextInputLayout tilBinNumber;

  private ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatarazzoTextInputLayout binNumber,
      @NonNull ConstraintLayout bradescoFreeBinBottomSheet, @NonNull TextView errorMessageBinNumber,
      @NonNull PrimaryButton requestBradescoFreeBinBottomSheetConfirmButton,
      @NonNull TextInputEditText tietBinNumber, @NonNull TextInputLayout tilBinNumber) {
    this.rootView = rootView;
    this.binNumber = binNumber;
    this.bradescoFreeBinBottomSheet = bradescoFreeBinBottomSheet;
    this.errorMessageBinNumber = errorMessageBinNumber;
    this.requestBradescoFreeBinBottomSheetConfirmButton = requestBradescoFreeBinBottomSheetConfirmButton;
    this.tietBinNumber = tietBinNumber;
    this.tilBinNumber = tilBinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. Attaching, when asked for, happens on the next line, so bind still
    // receives the layout's own root and not the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.view_bradesco_free_ticket_bin_card_bottom_sheet_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set for that lookup. Control
    // reaches the code after the block only on failure, because success returns inside it.
    missingId: {
      id = R.id.bin_number;
      MatarazzoTextInputLayout binNumber = (MatarazzoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (binNumber == null) {
        break missingId;
      }

      // This field is the root itself, not a looked-up child, so it and getRoot give the same
      // object. A root that is not a ConstraintLayout fails here with ClassCastException, before
      // any later lookup runs.
      ConstraintLayout bradescoFreeBinBottomSheet = (ConstraintLayout) rootView;

      id = R.id.error_message_bin_number;
      TextView errorMessageBinNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBinNumber == null) {
        break missingId;
      }

      id = R.id.request_bradesco_free_bin_bottom_sheet_confirm_button;
      PrimaryButton requestBradescoFreeBinBottomSheetConfirmButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (requestBradescoFreeBinBottomSheetConfirmButton == null) {
        break missingId;
      }

      id = R.id.tiet_bin_number;
      TextInputEditText tietBinNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tietBinNumber == null) {
        break missingId;
      }

      id = R.id.til_bin_number;
      TextInputLayout tilBinNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilBinNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. Each cast above throws ClassCastException
      // if its id belongs to a view of another type.
      return new ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding((ConstraintLayout) rootView,
          binNumber, bradescoFreeBinBottomSheet, errorMessageBinNumber,
          requestBradescoFreeBinBottomSheetConfirmButton, tietBinNumber, tilBinNumber);
    }
    // getResourceName turns the int id into its full resource name for the message. The exception
    // is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
