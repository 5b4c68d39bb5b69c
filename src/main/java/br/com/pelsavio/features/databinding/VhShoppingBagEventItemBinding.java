/*
 * Binds the shopping bag event item layout to typed fields for its options button, two
 * ConstraintLayout containers, image, tickets container and three text views. inflate creates the
 * tree and calls bind, which checks the eight children in sequence and raises a
 * NullPointerException naming the first id that yields no view. When every lookup succeeds, the
 * private constructor stores them with the root, so callers read children through final fields
 * without further lookups.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhShoppingBagEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEventItemOptions;

  @NonNull
  public final ConstraintLayout clEventItemInfoContainer;

  @NonNull
  public final ConstraintLayout clEventItemTitleContainer;

  @NonNull
  public final ImageView ivEventItem;

  @NonNull
  public final LinearLayout llEventItemTicketsContainer;

  @NonNull
  public final TextView tvEventItemDate;

  @NonNull
  public final TextView tvEventItemTitle;

  @NonNull
  public final TextView tvTicketLocation;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by field name.
   */
  private VhShoppingBagEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEventItemOptions, @NonNull ConstraintLayout clEventItemInfoContainer,
      @NonNull ConstraintLayout clEventItemTitleContainer, @NonNull ImageView ivEventItem,
      @NonNull LinearLayout llEventItemTicketsContainer, @NonNull TextView tvEventItemDate,
      @NonNull TextView tvEventItemTitle, @NonNull TextView tvTicketLocation) {
    this.rootView = rootView;
    this.btnEventItemOptions = btnEventItemOptions;
    this.clEventItemInfoContainer = clEventItemInfoContainer;
    this.clEventItemTitleContainer = clEventItemTitleContainer;
    this.ivEventItem = ivEventItem;
    this.llEventItemTicketsContainer = llEventItemTicketsContainer;
    this.tvEventItemDate = tvEventItemDate;
    this.tvEventItemTitle = tvEventItemTitle;
    this.tvTicketLocation = tvTicketLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhShoppingBagEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhShoppingBagEventItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false returns the event item root itself, with
    // layout params built from parent. The optional addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.vh_shopping_bag_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhShoppingBagEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error, since lookups run top to bottom. If btn_event_item_options
    // and cl_event_item_info_container are present but cl_event_item_title_container is missing,
    // the third check breaks out and reports that id, and the remaining five are skipped.
    missingId: {
      id = R.id.btn_event_item_options;
      Button btnEventItemOptions = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEventItemOptions == null) {
        break missingId;
      }

      id = R.id.cl_event_item_info_container;
      // The cast throws ClassCastException if the view with this id has another type; only a null
      // result reaches the missing-id path.
      ConstraintLayout clEventItemInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEventItemInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_event_item_title_container;
      ConstraintLayout clEventItemTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEventItemTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_event_item;
      ImageView ivEventItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEventItem == null) {
        break missingId;
      }

      id = R.id.ll_event_item_tickets_container;
      LinearLayout llEventItemTicketsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEventItemTicketsContainer == null) {
        break missingId;
      }

      id = R.id.tv_event_item_date;
      TextView tvEventItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventItemDate == null) {
        break missingId;
      }

      id = R.id.tv_event_item_title;
      TextView tvEventItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_location;
      TextView tvTicketLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLocation == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new VhShoppingBagEventItemBinding((ConstraintLayout) rootView, btnEventItemOptions,
          clEventItemInfoContainer, clEventItemTitleContainer, ivEventItem,
          llEventItemTicketsContainer, tvEventItemDate, tvEventItemTitle, tvTicketLocation);
    }
    // getResourceName maps the failing id to a name like
    // <package>:id/cl_event_item_title_container for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
