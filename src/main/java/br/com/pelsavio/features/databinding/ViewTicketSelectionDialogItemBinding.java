/*
 * Holds typed references to the views of one ticket-selection dialog item layout: a root
 * LinearLayout with a title TextView and a description TextView. Both inflate overloads end in
 * bind, which finds the two children by id. bind then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTicketSelectionDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTicketSelectionDescription;

  @NonNull
  public final TextView tvTicketSelectionTitle;

  private ViewTicketSelectionDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTicketSelectionDescription, @NonNull TextView tvTicketSelectionTitle) {
    this.rootView = rootView;
    this.tvTicketSelectionDescription = tvTicketSelectionDescription;
    this.tvTicketSelectionTitle = tvTicketSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketSelectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; when attaching is requested, addView does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ticket_selection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketSelectionDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Description is looked up before title, so if both are absent the message names the
      // description id.
      id = R.id.tv_ticket_selection_description;
      TextView tvTicketSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_ticket_selection_title;
      TextView tvTicketSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTicketSelectionDialogItemBinding((LinearLayout) rootView,
          tvTicketSelectionDescription, tvTicketSelectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
