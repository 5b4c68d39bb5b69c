/*
 * Binds a header layout under a ConstraintLayout root: a background ImageView, an overlay View, a
 * LinearLayout container, a TagChips and two TextViews. Callers inflate through one of two inflate
 * methods or pass an existing root to bind. Both routes end in bind, which resolves six children
 * in a fixed order and throws at the first missing id. All references are final and set once in
 * the private constructor, so the binding always mirrors one inflated tree.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.chips.TagChips;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewEventHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventHeaderViewHeaderBackgroundImage;

  /**
   * Typed as a plain View, so bind takes it without a cast and accepts any view type under this
   * id.
   */
  @NonNull
  public final View ivEventHeaderViewHeaderBackgroundImageOverlay;

  @NonNull
  public final LinearLayout llEventHeaderViewLocationContainer;

  @NonNull
  public final TagChips tvEventHeaderViewEventType;

  @NonNull
  public final TextView tvEventHeaderViewLocationAddress;

  @NonNull
  public final TextView tvEventHeaderViewTitle;

  /**
   * Private; only bind calls it, with six views it has already found.
   */
  private ViewEventHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventHeaderViewHeaderBackgroundImage,
      @NonNull View ivEventHeaderViewHeaderBackgroundImageOverlay,
      @NonNull LinearLayout llEventHeaderViewLocationContainer,
      @NonNull TagChips tvEventHeaderViewEventType,
      @NonNull TextView tvEventHeaderViewLocationAddress,
      @NonNull TextView tvEventHeaderViewTitle) {
    this.rootView = rootView;
    this.ivEventHeaderViewHeaderBackgroundImage = ivEventHeaderViewHeaderBackgroundImage;
    this.ivEventHeaderViewHeaderBackgroundImageOverlay = ivEventHeaderViewHeaderBackgroundImageOverlay;
    this.llEventHeaderViewLocationContainer = llEventHeaderViewLocationContainer;
    this.tvEventHeaderViewEventType = tvEventHeaderViewEventType;
    this.tvEventHeaderViewLocationAddress = tvEventHeaderViewLocationAddress;
    this.tvEventHeaderViewTitle = tvEventHeaderViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the header root and not the parent.
    View root = inflater.inflate(R.layout.view_event_header, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first failed lookup breaks out here with id naming that view; later views are not
    // searched.
    missingId: {
      id = R.id.iv_event_header_view_header_background_image;
      ImageView ivEventHeaderViewHeaderBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEventHeaderViewHeaderBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_event_header_view_header_background_image_overlay;
      // There is no cast because the field is a plain View, so only a missing view can fail this
      // step.
      View ivEventHeaderViewHeaderBackgroundImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivEventHeaderViewHeaderBackgroundImageOverlay == null) {
        break missingId;
      }

      id = R.id.ll_event_header_view_location_container;
      LinearLayout llEventHeaderViewLocationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEventHeaderViewLocationContainer == null) {
        break missingId;
      }

      id = R.id.tv_event_header_view_event_type;
      // A view of another type under this id throws ClassCastException instead of the missing-view
      // exception.
      TagChips tvEventHeaderViewEventType = (TagChips) ViewBindings.findChildViewById(rootView, id);
      if (tvEventHeaderViewEventType == null) {
        break missingId;
      }

      id = R.id.tv_event_header_view_location_address;
      TextView tvEventHeaderViewLocationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventHeaderViewLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_event_header_view_title;
      TextView tvEventHeaderViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventHeaderViewTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast is the last check and fails if the top element is
      // not a ConstraintLayout.
      return new ViewEventHeaderBinding((ConstraintLayout) rootView,
          ivEventHeaderViewHeaderBackgroundImage, ivEventHeaderViewHeaderBackgroundImageOverlay,
          llEventHeaderViewLocationContainer, tvEventHeaderViewEventType,
          tvEventHeaderViewLocationAddress, tvEventHeaderViewTitle);
    }
    // Example: a layout lacking only tv_event_header_view_title passes five lookups and leaves id
    // at that title's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
