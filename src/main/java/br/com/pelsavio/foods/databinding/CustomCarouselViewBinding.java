/*
 * Binds the carousel layout's two children, a RadioGroup and a ViewPager2, to typed fields under a
 * LinearLayout root. Both inflate overloads build the tree from R.layout.custom_carousel_view and
 * pass the root to bind. bind looks each child up by id, in a fixed order, and reaches the private
 * constructor only when both are found.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CustomCarouselViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgCustomCarouselView;

  @NonNull
  public final ViewPager2 vpCustomCarouselView;

  /**
   * Private, so every instance comes from bind, with both children already found and non-null.
   */
  private CustomCarouselViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgCustomCarouselView, @NonNull ViewPager2 vpCustomCarouselView) {
    this.rootView = rootView;
    this.rgCustomCarouselView = rgCustomCarouselView;
    this.vpCustomCarouselView = vpCustomCarouselView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params, then adds the view by hand. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCarouselViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rg_custom_carousel_view;
      RadioGroup rgCustomCarouselView = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgCustomCarouselView == null) {
        break missingId;
      }

      id = R.id.vp_custom_carousel_view;
      ViewPager2 vpCustomCarouselView = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpCustomCarouselView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomCarouselViewBinding((LinearLayout) rootView, rgCustomCarouselView,
          vpCustomCarouselView);
    }
    // id still holds the last id tried, so the message names the first absent view, e.g.
    // rg_custom_carousel_view when the radio group is missing even if the pager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
