/*
 * Binds the vertical event card layout, whose root is a LinearLayout. It holds the image, its card
 * frame, and the title, date and hour text views. Inflation leads to bind, which finds the
 * children in order, stops at the first missing one, and otherwise returns an immutable holder.
 * The root is stored both as rootView and as llVerticalCard.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewVerticalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card that frames imgEventCulture. Both are looked up separately, and both must exist.
   */
  @NonNull
  public final CardView cvImgEventCulture;

  @NonNull
  public final AppCompatImageView imgEventCulture;

  /**
   * This is the same instance as rootView, because the outer LinearLayout is the card root.
   */
  @NonNull
  public final LinearLayout llVerticalCard;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventHour;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public static ViewVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card whose layout params have not come from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. The view is added by hand, so root stays the
    // card, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewVerticalCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImgEventCulture, @NonNull AppCompatImageView imgEventCulture,
      @NonNull LinearLayout llVerticalCard, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventHour, @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.cvImgEventCulture = cvImgEventCulture;
    this.imgEventCulture = imgEventCulture;
    this.llVerticalCard = llVerticalCard;
    this.tvEventDate = tvEventDate;
    this.tvEventHour = tvEventHour;
    this.tvEventTitle = tvEventTitle;
  }

  @NonNull
  public static ViewVerticalCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // The search order is card frame, image, date, hour, then title. If the image and title are
      // both missing, the card frame passes and the message names img_event_culture.
      id = R.id.cv_img_event_culture;
      CardView cvImgEventCulture = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImgEventCulture == null) {
        break missingId;
      }

      id = R.id.img_event_culture;
      AppCompatImageView imgEventCulture = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEventCulture == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException only after
      // the card frame and image have been found.
      LinearLayout llVerticalCard = (LinearLayout) rootView;

      id = R.id.tv_event_date;
      TextView tvEventDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_hour;
      TextView tvEventHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventHour == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // The root passes through the same cast again, so rootView and llVerticalCard hold one
      // object.
      return new ViewVerticalCardBinding((LinearLayout) rootView, cvImgEventCulture,
          imgEventCulture, llVerticalCard, tvEventDate, tvEventHour, tvEventTitle);
    }
    // Looks up the resource name of the id from the failed step so the exception shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
