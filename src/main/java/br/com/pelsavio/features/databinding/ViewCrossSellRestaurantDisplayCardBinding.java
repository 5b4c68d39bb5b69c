/*
 * Binds a layout whose ConstraintLayout root holds a single DSDisplayCard. The inflate methods
 * build the tree, and bind checks for that card and wraps it together with the root.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.card.DSDisplayCard;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCrossSellRestaurantDisplayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DSDisplayCard dcRestaurantBanner;

  /**
   * Called only from bind, after the card was found.
   */
  private ViewCrossSellRestaurantDisplayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DSDisplayCard dcRestaurantBanner) {
    this.rootView = rootView;
    this.dcRestaurantBanner = dcRestaurantBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCrossSellRestaurantDisplayCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrossSellRestaurantDisplayCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; any attaching is done by the
    // lines that follow.
    View root = inflater.inflate(R.layout.view_cross_sell_restaurant_display_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrossSellRestaurantDisplayCardBinding bind(@NonNull View rootView) {
    // With only one child to check, the lookup needs no labeled block. A missing card throws at
    // once, with its resource name in the message.
    int id = R.id.dc_restaurant_banner;
    DSDisplayCard dcRestaurantBanner = (DSDisplayCard) ViewBindings.findChildViewById(rootView, id);
    if (dcRestaurantBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new ViewCrossSellRestaurantDisplayCardBinding((ConstraintLayout) rootView,
        dcRestaurantBanner);
  }
}
