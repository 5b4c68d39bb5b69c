/*
 * Wraps the completed-guide layout in an object holding typed references to its six named child
 * views and its ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * finds each view by id in a fixed order, throws naming the first missing one, and otherwise hands
 * them all to the private constructor.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityCompletedGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeGuideImage;

  @NonNull
  public final TextView completedGuideDescription;

  @NonNull
  public final TextView completedGuideTitle;

  @NonNull
  public final PrimaryButton exploreMore;

  /**
   * Plain View because bind does no cast for it, so any view type carrying the id gradient is
   * accepted.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final TopNavBar topNavBar;

  private ActivityCompletedGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeGuideImage, @NonNull TextView completedGuideDescription,
      @NonNull TextView completedGuideTitle, @NonNull PrimaryButton exploreMore,
      @NonNull View gradient, @NonNull TopNavBar topNavBar) {
    this.rootView = rootView;
    this.completeGuideImage = completeGuideImage;
    this.completedGuideDescription = completedGuideDescription;
    this.completedGuideTitle = completedGuideTitle;
    this.exploreMore = exploreMore;
    this.gradient = gradient;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the layout is always inflated unattached and
   * added afterwards, so the view returned and bound is the layout's own root.
   */
  @NonNull
  public static ActivityCompletedGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_completed_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // break leaves id at the failed lookup, so the throw reports that view: with exploreMore
    // absent, the message names exploreMore even if topNavBar is missing too.
    missingId: {
      id = R.id.complete_guide_image;
      ImageView completeGuideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (completeGuideImage == null) {
        break missingId;
      }

      id = R.id.completed_guide_description;
      TextView completedGuideDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedGuideDescription == null) {
        break missingId;
      }

      id = R.id.completed_guide_title;
      TextView completedGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedGuideTitle == null) {
        break missingId;
      }

      id = R.id.exploreMore;
      PrimaryButton exploreMore = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreMore == null) {
        break missingId;
      }

      id = R.id.gradient;
      // No cast here, so this lookup can fail only by returning null.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      TopNavBar topNavBar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root of another type raises
      // ClassCastException here, not the missing-view error.
      return new ActivityCompletedGuideBinding((ConstraintLayout) rootView, completeGuideImage,
          completedGuideDescription, completedGuideTitle, exploreMore, gradient, topNavBar);
    }
    // Reached only after a break; getResourceName gives the readable resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
