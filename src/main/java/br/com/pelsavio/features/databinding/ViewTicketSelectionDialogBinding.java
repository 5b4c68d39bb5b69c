/*
 * Holds typed references to the views of the ticket-selection dialog layout: a root LinearLayout,
 * a close container and icon, three header guidelines, a RecyclerView list and a title TextView.
 * Callers get an instance either from one of the inflate overloads, which both end in bind, or by
 * calling bind on a tree that is already inflated. bind looks up each required child by id in a
 * fixed order. It either builds the binding or throws with the first id it could not find, so a
 * returned binding never has an empty field.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTicketSelectionDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTicketSelectionDialogClose;

  @NonNull
  public final Guideline guidelineTicketSelectionDialogHeaderBottom;

  @NonNull
  public final Guideline guidelineTicketSelectionDialogHeaderEnd;

  @NonNull
  public final Guideline guidelineTicketSelectionDialogHeaderStart;

  @NonNull
  public final ImageView imgTicketSelectionDialogClose;

  @NonNull
  public final RecyclerView listTicketSelectionDialogInfo;

  @NonNull
  public final TextView tvTicketSelectionDialogTitle;

  /**
   * Private, so bind is the only way to create a binding, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private ViewTicketSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTicketSelectionDialogClose,
      @NonNull Guideline guidelineTicketSelectionDialogHeaderBottom,
      @NonNull Guideline guidelineTicketSelectionDialogHeaderEnd,
      @NonNull Guideline guidelineTicketSelectionDialogHeaderStart,
      @NonNull ImageView imgTicketSelectionDialogClose,
      @NonNull RecyclerView listTicketSelectionDialogInfo,
      @NonNull TextView tvTicketSelectionDialogTitle) {
    this.rootView = rootView;
    this.clTicketSelectionDialogClose = clTicketSelectionDialogClose;
    this.guidelineTicketSelectionDialogHeaderBottom = guidelineTicketSelectionDialogHeaderBottom;
    this.guidelineTicketSelectionDialogHeaderEnd = guidelineTicketSelectionDialogHeaderEnd;
    this.guidelineTicketSelectionDialogHeaderStart = guidelineTicketSelectionDialogHeaderStart;
    this.imgTicketSelectionDialogClose = imgTicketSelectionDialogClose;
    this.listTicketSelectionDialogInfo = listTicketSelectionDialogInfo;
    this.tvTicketSelectionDialogTitle = tvTicketSelectionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated on its own; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // for the root and addView does the attach. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.view_ticket_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketSelectionDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left early it still holds the id
    // whose view was not found.
    int id;
    missingId: {
      id = R.id.cl_ticket_selection_dialog_close;
      ConstraintLayout clTicketSelectionDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (clTicketSelectionDialogClose == null) {
        break missingId;
      }

      id = R.id.guideline_ticket_selection_dialog_header_bottom;
      Guideline guidelineTicketSelectionDialogHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTicketSelectionDialogHeaderBottom == null) {
        break missingId;
      }

      id = R.id.guideline_ticket_selection_dialog_header_end;
      Guideline guidelineTicketSelectionDialogHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTicketSelectionDialogHeaderEnd == null) {
        break missingId;
      }

      id = R.id.guideline_ticket_selection_dialog_header_start;
      Guideline guidelineTicketSelectionDialogHeaderStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTicketSelectionDialogHeaderStart == null) {
        break missingId;
      }

      id = R.id.img_ticket_selection_dialog_close;
      ImageView imgTicketSelectionDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketSelectionDialogClose == null) {
        break missingId;
      }

      id = R.id.list_ticket_selection_dialog_info;
      RecyclerView listTicketSelectionDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (listTicketSelectionDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_ticket_selection_dialog_title;
      TextView tvTicketSelectionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelectionDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewTicketSelectionDialogBinding((LinearLayout) rootView,
          clTicketSelectionDialogClose, guidelineTicketSelectionDialogHeaderBottom,
          guidelineTicketSelectionDialogHeaderEnd, guidelineTicketSelectionDialogHeaderStart,
          imgTicketSelectionDialogClose, listTicketSelectionDialogInfo,
          tvTicketSelectionDialogTitle);
    }
    // Turns the int id into its full resource name. For example, if only the title TextView is
    // absent, every earlier lookup passes and id is R.id.tv_ticket_selection_dialog_title, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
