/*
 * Wraps the horizontal card layout and gives typed access to its root, an image card, the image
 * inside it and four event text views. The inflate overloads build the hierarchy from
 * R.layout.view_horizontal_card and can add it to a parent. They then pass the root to bind, which
 * looks up the six children by id in field order. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a binding object exists only once every
 * child has been found.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImgEventCulture;

  @NonNull
  public final AppCompatImageView imgEventCulture;

  /**
   * Set from the layout root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llHorizontalCard;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventHour;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventType;

  private ViewHorizontalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImgEventCulture, @NonNull AppCompatImageView imgEventCulture,
      @NonNull ConstraintLayout llHorizontalCard, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventHour, @NonNull TextView tvEventTitle,
      @NonNull TextView tvEventType) {
    this.rootView = rootView;
    this.cvImgEventCulture = cvImgEventCulture;
    this.imgEventCulture = imgEventCulture;
    this.llHorizontalCard = llHorizontalCard;
    this.tvEventDate = tvEventDate;
    this.tvEventHour = tvEventHour;
    this.tvEventTitle = tvEventTitle;
    this.tvEventType = tvEventType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied and nothing is
    // attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than parent.
    // The parent is still used to build the root's layout params, and attaching happens separately
    // below so that bind always gets the card root.
    View root = inflater.inflate(R.layout.view_horizontal_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cvImgEventCulture;
      CardView cvImgEventCulture = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImgEventCulture == null) {
        break missingId;
      }

      id = R.id.imgEventCulture;
      AppCompatImageView imgEventCulture = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEventCulture == null) {
        break missingId;
      }

      // The root is bound as a named view without a lookup, so it cannot trigger the missing-id
      // path. The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout llHorizontalCard = (ConstraintLayout) rootView;

      id = R.id.tvEventDate;
      TextView tvEventDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventHour;
      TextView tvEventHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventHour == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      return new ViewHorizontalCardBinding((ConstraintLayout) rootView, cvImgEventCulture,
          imgEventCulture, llHorizontalCard, tvEventDate, tvEventHour, tvEventTitle, tvEventType);
    }
    // Example: if only tvEventHour is absent, the first two lookups pass and id still holds
    // R.id.tvEventHour when the block is left. The exception message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
