/*
 * Gives typed, non-null access to the two required children of the
 * view_restaurant_menu_header_item layout: a Divider and the section header TextView. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each child by
 * id and either throws at the first absent one or wraps the root and both children in a new
 * instance.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRestaurantMenuHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider divRestaurantMenuItemTop;

  @NonNull
  public final TextView tvRestaurantMenuItemSectionHeader;

  /**
   * Private, so bind is the only source of instances, and it calls this only after every lookup
   * has returned a view.
   */
  private ViewRestaurantMenuHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull Divider divRestaurantMenuItemTop,
      @NonNull TextView tvRestaurantMenuItemSectionHeader) {
    this.rootView = rootView;
    this.divRestaurantMenuItemTop = divRestaurantMenuItemTop;
    this.tvRestaurantMenuItemSectionHeader = tvRestaurantMenuItemSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestaurantMenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestaurantMenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is done on the next line, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_restaurant_menu_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestaurantMenuHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      Divider divRestaurantMenuItemTop = (Divider) ViewBindings.findChildViewById(rootView, R.id.div_restaurant_menu_item_top);
      if (divRestaurantMenuItemTop == null) {
        id = R.id.div_restaurant_menu_item_top;
        break missingId;
      }

      TextView tvRestaurantMenuItemSectionHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_restaurant_menu_item_section_header);
      if (tvRestaurantMenuItemSectionHeader == null) {
        id = R.id.tv_restaurant_menu_item_section_header;
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ViewRestaurantMenuHeaderItemBinding((LinearLayout) rootView,
          divRestaurantMenuItemTop, tvRestaurantMenuItemSectionHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. If both children are absent, the divider is reported, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
