/*
 * Binds the point_info layout, a ScrollView root whose children form a point detail panel. The
 * children are two ImageFilterViews, three text views, a status Chip, two SecondaryButtons, a
 * ConstraintLayout, a Guideline and a plain View. inflate builds the tree and hands it to bind,
 * which looks up eleven children in a fixed order. mapPointInfoScroll is filled from the root
 * itself rather than by lookup. If any child is missing, bind throws a NullPointerException naming
 * the first absent id; otherwise it returns a binding whose final fields point into that tree.
 */
package br.com.pelsavio.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.maps.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class PointInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView. It is the same object stored in mapPointInfoScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline mapGuideline;

  @NonNull
  public final ImageFilterView mapPointImage;

  @NonNull
  public final TextView mapPointImageDescription;

  @NonNull
  public final ConstraintLayout mapPointInfoBtn;

  @NonNull
  public final SecondaryButton mapPointInfoBtnRoute;

  @NonNull
  public final SecondaryButton mapPointInfoBtnTour;

  @NonNull
  public final TextView mapPointInfoDescription;

  @NonNull
  public final ImageFilterView mapPointInfoImage;

  /**
   * Typed as plain View, so the lookup result is stored without a cast and any view class carrying
   * this id is accepted.
   */
  @NonNull
  public final View mapPointInfoRectangle;

  /**
   * Not a child: bind fills this with the root ScrollView.
   */
  @NonNull
  public final ScrollView mapPointInfoScroll;

  @NonNull
  public final Chip mapPointInfoStatus;

  @NonNull
  public final TextView mapPointInfoTitle;

  private PointInfoBinding(@NonNull ScrollView rootView, @NonNull Guideline mapGuideline,
      @NonNull ImageFilterView mapPointImage, @NonNull TextView mapPointImageDescription,
      @NonNull ConstraintLayout mapPointInfoBtn, @NonNull SecondaryButton mapPointInfoBtnRoute,
      @NonNull SecondaryButton mapPointInfoBtnTour, @NonNull TextView mapPointInfoDescription,
      @NonNull ImageFilterView mapPointInfoImage, @NonNull View mapPointInfoRectangle,
      @NonNull ScrollView mapPointInfoScroll, @NonNull Chip mapPointInfoStatus,
      @NonNull TextView mapPointInfoTitle) {
    this.rootView = rootView;
    this.mapGuideline = mapGuideline;
    this.mapPointImage = mapPointImage;
    this.mapPointImageDescription = mapPointImageDescription;
    this.mapPointInfoBtn = mapPointInfoBtn;
    this.mapPointInfoBtnRoute = mapPointInfoBtnRoute;
    this.mapPointInfoBtnTour = mapPointInfoBtnTour;
    this.mapPointInfoDescription = mapPointInfoDescription;
    this.mapPointInfoImage = mapPointInfoImage;
    this.mapPointInfoRectangle = mapPointInfoRectangle;
    this.mapPointInfoScroll = mapPointInfoScroll;
    this.mapPointInfoStatus = mapPointInfoStatus;
    this.mapPointInfoTitle = mapPointInfoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; adding is done by the
    // check below.
    View root = inflater.inflate(R.layout.point_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block with id holding the failed lookup, skipping the
    // return. Only the first missing view in this order reaches the message.
    missingId: {
      id = R.id.map_guideline;
      Guideline mapGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mapGuideline == null) {
        break missingId;
      }

      id = R.id.map_point_image;
      ImageFilterView mapPointImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (mapPointImage == null) {
        break missingId;
      }

      id = R.id.map_point_image_description;
      TextView mapPointImageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapPointImageDescription == null) {
        break missingId;
      }

      id = R.id.map_point_info_btn;
      // Cast to ConstraintLayout, so a view with this id of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout mapPointInfoBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoBtn == null) {
        break missingId;
      }

      id = R.id.map_point_info_btn_route;
      SecondaryButton mapPointInfoBtnRoute = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoBtnRoute == null) {
        break missingId;
      }

      id = R.id.map_point_info_btn_tour;
      SecondaryButton mapPointInfoBtnTour = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoBtnTour == null) {
        break missingId;
      }

      id = R.id.map_point_info_description;
      TextView mapPointInfoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoDescription == null) {
        break missingId;
      }

      id = R.id.map_point_info_image;
      ImageFilterView mapPointInfoImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoImage == null) {
        break missingId;
      }

      id = R.id.map_point_info_rectangle;
      // With no cast, this check can fail only when the view is absent.
      View mapPointInfoRectangle = ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoRectangle == null) {
        break missingId;
      }

      // The root is reused, so this step makes no lookup and cannot reach the error path, and id
      // keeps the map_point_info_rectangle value.
      ScrollView mapPointInfoScroll = (ScrollView) rootView;

      id = R.id.map_point_info_status;
      Chip mapPointInfoStatus = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoStatus == null) {
        break missingId;
      }

      id = R.id.map_point_info_title;
      TextView mapPointInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapPointInfoTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ScrollView throws ClassCastException
      // here.
      return new PointInfoBinding((ScrollView) rootView, mapGuideline, mapPointImage,
          mapPointImageDescription, mapPointInfoBtn, mapPointInfoBtnRoute, mapPointInfoBtnTour,
          mapPointInfoDescription, mapPointInfoImage, mapPointInfoRectangle, mapPointInfoScroll,
          mapPointInfoStatus, mapPointInfoTitle);
    }
    // Converts the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
