/*
 * Binds the dish-detail placeholder layout: a LinearLayout root, one ShimmerContainer and nine
 * ShimmerView squares, each in a final field. inflate builds the tree from
 * R.layout.custom_dish_detail_shimmer and hands the root to bind. bind checks the container first,
 * then squares 1 through 9 in numeric order, and throws NullPointerException naming the first id
 * it cannot find. The private constructor runs only after all ten lookups succeed.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.shimmer.ShimmerContainer;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CustomDishDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. The layout's root doubles as this container, so bind does no id
   * lookup for it.
   */
  @NonNull
  public final LinearLayout dishShimmerContainer;

  @NonNull
  public final ShimmerContainer dishShimmerViews;

  @NonNull
  public final ShimmerView dishSquareShimmer1;

  @NonNull
  public final ShimmerView dishSquareShimmer2;

  @NonNull
  public final ShimmerView dishSquareShimmer3;

  @NonNull
  public final ShimmerView dishSquareShimmer4;

  @NonNull
  public final ShimmerView dishSquareShimmer5;

  @NonNull
  public final ShimmerView dishSquareShimmer6;

  @NonNull
  public final ShimmerView dishSquareShimmer7;

  @NonNull
  public final ShimmerView dishSquareShimmer8;

  @NonNull
  public final ShimmerView dishSquareShimmer9;

  /**
   * Private, so instances exist only through bind, with all eleven views already non-null.
   */
  private CustomDishDetailShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dishShimmerContainer, @NonNull ShimmerContainer dishShimmerViews,
      @NonNull ShimmerView dishSquareShimmer1, @NonNull ShimmerView dishSquareShimmer2,
      @NonNull ShimmerView dishSquareShimmer3, @NonNull ShimmerView dishSquareShimmer4,
      @NonNull ShimmerView dishSquareShimmer5, @NonNull ShimmerView dishSquareShimmer6,
      @NonNull ShimmerView dishSquareShimmer7, @NonNull ShimmerView dishSquareShimmer8,
      @NonNull ShimmerView dishSquareShimmer9) {
    this.rootView = rootView;
    this.dishShimmerContainer = dishShimmerContainer;
    this.dishShimmerViews = dishShimmerViews;
    this.dishSquareShimmer1 = dishSquareShimmer1;
    this.dishSquareShimmer2 = dishSquareShimmer2;
    this.dishSquareShimmer3 = dishSquareShimmer3;
    this.dishSquareShimmer4 = dishSquareShimmer4;
    this.dishSquareShimmer5 = dishSquareShimmer5;
    this.dishSquareShimmer6 = dishSquareShimmer6;
    this.dishSquareShimmer7 = dishSquareShimmer7;
    this.dishSquareShimmer8 = dishSquareShimmer8;
    this.dishSquareShimmer9 = dishSquareShimmer9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDishDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDishDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; addView then
    // attaches by hand. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.custom_dish_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDishDetailShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root, so it can never be reported missing. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout dishShimmerContainer = (LinearLayout) rootView;

      id = R.id.dish_shimmer_views;
      ShimmerContainer dishShimmerViews = (ShimmerContainer) ViewBindings.findChildViewById(rootView, id);
      if (dishShimmerViews == null) {
        break missingId;
      }

      // Squares are checked in numeric order. If squares 4 and 7 are both absent, the exception
      // names dish_square_shimmer_4 and nothing reports square 7.
      id = R.id.dish_square_shimmer_1;
      ShimmerView dishSquareShimmer1 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer1 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_2;
      ShimmerView dishSquareShimmer2 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer2 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_3;
      ShimmerView dishSquareShimmer3 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer3 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_4;
      ShimmerView dishSquareShimmer4 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer4 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_5;
      ShimmerView dishSquareShimmer5 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer5 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_6;
      ShimmerView dishSquareShimmer6 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer6 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_7;
      ShimmerView dishSquareShimmer7 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer7 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_8;
      ShimmerView dishSquareShimmer8 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer8 == null) {
        break missingId;
      }

      id = R.id.dish_square_shimmer_9;
      ShimmerView dishSquareShimmer9 = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (dishSquareShimmer9 == null) {
        break missingId;
      }

      // rootView fills both the root field and dishShimmerContainer, so both arguments refer to
      // the same view.
      return new CustomDishDetailShimmerBinding((LinearLayout) rootView, dishShimmerContainer,
          dishShimmerViews, dishSquareShimmer1, dishSquareShimmer2, dishSquareShimmer3,
          dishSquareShimmer4, dishSquareShimmer5, dishSquareShimmer6, dishSquareShimmer7,
          dishSquareShimmer8, dishSquareShimmer9);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
