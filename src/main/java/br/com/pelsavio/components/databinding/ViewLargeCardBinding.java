/*
 * Wraps the large card layout: an action button, a description container, a card view, a large
 * image in a relative-layout container, and four event text views. inflate builds
 * R.layout.view_large_card, optionally adds it to a parent, and passes the root to bind. bind
 * resolves all nine children by id and casts each one to its field type. If any child is missing,
 * bind throws a NullPointerException naming the first id it cannot find. The root is exposed only
 * through getRoot, since no named field aliases it here.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewLargeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCard;

  @NonNull
  public final ConstraintLayout clDescriptionContainer;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final ImageView ivLargeImage;

  @NonNull
  public final RelativeLayout rlImgContainer;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventHour;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventType;

  private ViewLargeCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCard,
      @NonNull ConstraintLayout clDescriptionContainer, @NonNull CardView cvCardView,
      @NonNull ImageView ivLargeImage, @NonNull RelativeLayout rlImgContainer,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventHour, @NonNull TextView tvEventTitle,
      @NonNull TextView tvEventType) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.clDescriptionContainer = clDescriptionContainer;
    this.cvCardView = cvCardView;
    this.ivLargeImage = ivLargeImage;
    this.rlImgContainer = rlImgContainer;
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
  public static ViewLargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; getRoot() must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is false. This keeps root
    // equal to the card root instead of parent, which the ConstraintLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.view_large_card, parent, false);
    // addView is called on parent directly, so passing true together with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLargeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnCard;
      // Lookups run in a fixed order, so when several children are missing, only the first one in
      // this sequence is reported. For example, if btnCard and tvEventType are both absent, only
      // btnCard is reported.
      AppCompatButton btnCard = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.clDescriptionContainer;
      ConstraintLayout clDescriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.cvCardView;
      CardView cvCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCardView == null) {
        break missingId;
      }

      id = R.id.ivLargeImage;
      ImageView ivLargeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImage == null) {
        break missingId;
      }

      id = R.id.rlImgContainer;
      // The cast requires the view with this id to be a RelativeLayout. A different layout type
      // there fails with ClassCastException rather than the missing-id exception.
      RelativeLayout rlImgContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImgContainer == null) {
        break missingId;
      }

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

      // The root is cast here and not earlier, so a missing child is reported before a wrong root
      // type would be noticed.
      return new ViewLargeCardBinding((ConstraintLayout) rootView, btnCard, clDescriptionContainer,
          cvCardView, ivLargeImage, rlImgContainer, tvEventDate, tvEventHour, tvEventTitle,
          tvEventType);
    }
    // id holds the last value assigned before the break, which is the first missing child. The
    // exception message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
