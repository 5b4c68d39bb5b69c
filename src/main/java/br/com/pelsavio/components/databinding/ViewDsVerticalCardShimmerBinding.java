/*
 * Wraps an inflated vertical card shimmer layout, whose root is a ConstraintLayout, exposing its
 * nine ShimmerView placeholders and its ShimmerContainer as final fields. It has fewer
 * placeholders than the horizontal shimmer binding, with no discount, icon button or quantity
 * selector, and uses brand_category_shimmer where that one uses brand_shimmer. Inflation goes
 * through bind, which looks up each child once and fails with a NullPointerException naming the
 * first absent ID.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.shimmer.ShimmerContainer;
import br.com.pelsavio.components.shimmer.ShimmerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDsVerticalCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerView brandCategoryShimmer;

  @NonNull
  public final ShimmerView buttonShimmer;

  @NonNull
  public final ShimmerView datesShimmer;

  @NonNull
  public final ShimmerView descriptionShimmer;

  @NonNull
  public final ShimmerView imageShimmer;

  @NonNull
  public final ShimmerView info1Shimmer;

  @NonNull
  public final ShimmerView info2Shimmer;

  @NonNull
  public final ShimmerView priceShimmer;

  /**
   * Unlike the other fields this one is a ShimmerContainer, found under the camel-case ID
   * shimmerContainer.
   */
  @NonNull
  public final ShimmerContainer shimmerContainer;

  @NonNull
  public final ShimmerView titleShimmer;

  /**
   * Private, so only bind creates instances, after confirming every view exists.
   */
  private ViewDsVerticalCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerView brandCategoryShimmer, @NonNull ShimmerView buttonShimmer,
      @NonNull ShimmerView datesShimmer, @NonNull ShimmerView descriptionShimmer,
      @NonNull ShimmerView imageShimmer, @NonNull ShimmerView info1Shimmer,
      @NonNull ShimmerView info2Shimmer, @NonNull ShimmerView priceShimmer,
      @NonNull ShimmerContainer shimmerContainer, @NonNull ShimmerView titleShimmer) {
    this.rootView = rootView;
    this.brandCategoryShimmer = brandCategoryShimmer;
    this.buttonShimmer = buttonShimmer;
    this.datesShimmer = datesShimmer;
    this.descriptionShimmer = descriptionShimmer;
    this.imageShimmer = imageShimmer;
    this.info1Shimmer = info1Shimmer;
    this.info2Shimmer = info2Shimmer;
    this.priceShimmer = priceShimmer;
    this.shimmerContainer = shimmerContainer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDsVerticalCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only shapes the root's layout
   * parameters; attaching happens below. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewDsVerticalCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ds_vertical_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its ID in id before the lookup. On a null result, the break leaves the
   * labelled block with id naming the missing view. The order is alphabetical by ID name, so if
   * both info1_shimmer and title_shimmer are absent, only info1_shimmer is reported.
   */
  @NonNull
  public static ViewDsVerticalCardShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_category_shimmer;
      ShimmerView brandCategoryShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (brandCategoryShimmer == null) {
        break missingId;
      }

      id = R.id.button_shimmer;
      ShimmerView buttonShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (buttonShimmer == null) {
        break missingId;
      }

      id = R.id.dates_shimmer;
      ShimmerView datesShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (datesShimmer == null) {
        break missingId;
      }

      id = R.id.description_shimmer;
      ShimmerView descriptionShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionShimmer == null) {
        break missingId;
      }

      id = R.id.image_shimmer;
      ShimmerView imageShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer == null) {
        break missingId;
      }

      id = R.id.info1_shimmer;
      ShimmerView info1Shimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (info1Shimmer == null) {
        break missingId;
      }

      id = R.id.info2_shimmer;
      ShimmerView info2Shimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (info2Shimmer == null) {
        break missingId;
      }

      id = R.id.price_shimmer;
      ShimmerView priceShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (priceShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerContainer shimmerContainer = (ShimmerContainer) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.title_shimmer;
      ShimmerView titleShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      // All ten children were found; the cast of the root to ConstraintLayout is the last thing
      // that can still fail, with a ClassCastException.
      return new ViewDsVerticalCardShimmerBinding((ConstraintLayout) rootView, brandCategoryShimmer,
          buttonShimmer, datesShimmer, descriptionShimmer, imageShimmer, info1Shimmer, info2Shimmer,
          priceShimmer, shimmerContainer, titleShimmer);
    }
    // getResourceName expands the numeric ID into its full resource name, such as one ending in
    // id/price_shimmer, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
