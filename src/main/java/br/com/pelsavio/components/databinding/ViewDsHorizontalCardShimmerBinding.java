/*
 * Wraps an inflated horizontal card shimmer layout, whose root is a ConstraintLayout, and gives
 * callers final references to its twelve ShimmerView placeholders and its ShimmerContainer. Both
 * inflate overloads end in bind, and callers can also call bind directly on a view tree they
 * inflated themselves. bind resolves every child by ID once, so callers can use the fields without
 * any later lookups. A missing child aborts the whole binding with a NullPointerException naming
 * its ID, so no field is ever left null.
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

public final class ViewDsHorizontalCardShimmerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same object that bind received and
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerView brandShimmer;

  @NonNull
  public final ShimmerView buttonShimmer;

  @NonNull
  public final ShimmerView datesShimmer;

  @NonNull
  public final ShimmerView descriptionShimmer;

  @NonNull
  public final ShimmerView discountShimmer;

  @NonNull
  public final ShimmerView iconButtonShimmer;

  @NonNull
  public final ShimmerView imageShimmer;

  @NonNull
  public final ShimmerView info1Shimmer;

  @NonNull
  public final ShimmerView info2Shimmer;

  @NonNull
  public final ShimmerView priceShimmer;

  @NonNull
  public final ShimmerView quantitySelectorShimmer;

  /**
   * Unlike the other fields this one is a ShimmerContainer, and bind finds it under the camel-case
   * ID shimmerContainer rather than a snake_case one.
   */
  @NonNull
  public final ShimmerContainer shimmerContainer;

  @NonNull
  public final ShimmerView titleShimmer;

  /**
   * Private, so an instance exists only after bind has found every view; it just stores the
   * references in the order bind passes them.
   */
  private ViewDsHorizontalCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerView brandShimmer, @NonNull ShimmerView buttonShimmer,
      @NonNull ShimmerView datesShimmer, @NonNull ShimmerView descriptionShimmer,
      @NonNull ShimmerView discountShimmer, @NonNull ShimmerView iconButtonShimmer,
      @NonNull ShimmerView imageShimmer, @NonNull ShimmerView info1Shimmer,
      @NonNull ShimmerView info2Shimmer, @NonNull ShimmerView priceShimmer,
      @NonNull ShimmerView quantitySelectorShimmer, @NonNull ShimmerContainer shimmerContainer,
      @NonNull ShimmerView titleShimmer) {
    this.rootView = rootView;
    this.brandShimmer = brandShimmer;
    this.buttonShimmer = buttonShimmer;
    this.datesShimmer = datesShimmer;
    this.descriptionShimmer = descriptionShimmer;
    this.discountShimmer = discountShimmer;
    this.iconButtonShimmer = iconButtonShimmer;
    this.imageShimmer = imageShimmer;
    this.info1Shimmer = info1Shimmer;
    this.info2Shimmer = info2Shimmer;
    this.priceShimmer = priceShimmer;
    this.quantitySelectorShimmer = quantitySelectorShimmer;
    this.shimmerContainer = shimmerContainer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout parameters until the view is
   * added to a container.
   */
  @NonNull
  public static ViewDsHorizontalCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent still goes to the inflater so the root's layout_ attributes become layout parameters
   * for that parent type, but attachToRoot is always false here and attaching is done separately
   * below. parent may be null only when attachToParent is false, because it is dereferenced
   * otherwise.
   */
  @NonNull
  public static ViewDsHorizontalCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ds_horizontal_card_shimmer, parent, false);
    if (attachToParent) {
      // The root becomes the parent's last child before bind runs, so the returned binding wraps a
      // view that is already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in alphabetical order of ID name and stops at the first absent one. Each
   * step stores the ID in id before its lookup, so when a step breaks out of the labelled block,
   * id still names the view that was not found. A view found under the right ID but of another
   * class makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static ViewDsHorizontalCardShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_shimmer;
      ShimmerView brandShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (brandShimmer == null) {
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

      id = R.id.discount_shimmer;
      ShimmerView discountShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (discountShimmer == null) {
        break missingId;
      }

      id = R.id.iconButton_shimmer;
      ShimmerView iconButtonShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (iconButtonShimmer == null) {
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

      id = R.id.quantitySelector_shimmer;
      ShimmerView quantitySelectorShimmer = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (quantitySelectorShimmer == null) {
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

      // Reached only when all thirteen lookups succeeded. The root itself is cast here, so a tree
      // whose root is not a ConstraintLayout fails at this point even though every child was
      // found.
      return new ViewDsHorizontalCardShimmerBinding((ConstraintLayout) rootView, brandShimmer,
          buttonShimmer, datesShimmer, descriptionShimmer, discountShimmer, iconButtonShimmer,
          imageShimmer, info1Shimmer, info2Shimmer, priceShimmer, quantitySelectorShimmer,
          shimmerContainer, titleShimmer);
    }
    // For example, if discount_shimmer is absent, the first four lookups pass, id holds
    // R.id.discount_shimmer, and getResourceName turns it into a full resource name ending in
    // id/discount_shimmer, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
