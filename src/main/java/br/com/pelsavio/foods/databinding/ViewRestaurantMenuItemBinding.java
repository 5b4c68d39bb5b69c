/*
 * Gives typed, non-null access to four required children of the view_restaurant_menu_item layout:
 * an image and three text views for title, value and previous value. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the children by id in a fixed order
 * and builds the instance only when all four are found. Otherwise it throws with the resource name
 * of the first absent one. The instance keeps only final references to the root and these views.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRestaurantMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRestaurantMenuItem;

  @NonNull
  public final TextView tvRestaurantMenuItemPreviousValue;

  @NonNull
  public final TextView tvRestaurantMenuItemTitle;

  @NonNull
  public final TextView tvRestaurantMenuItemValue;

  /**
   * Private, so only bind creates instances, and it does so only after all four lookups have
   * succeeded.
   */
  private ViewRestaurantMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRestaurantMenuItem,
      @NonNull TextView tvRestaurantMenuItemPreviousValue,
      @NonNull TextView tvRestaurantMenuItemTitle, @NonNull TextView tvRestaurantMenuItemValue) {
    this.rootView = rootView;
    this.imgRestaurantMenuItem = imgRestaurantMenuItem;
    this.tvRestaurantMenuItemPreviousValue = tvRestaurantMenuItemPreviousValue;
    this.tvRestaurantMenuItemTitle = tvRestaurantMenuItemTitle;
    this.tvRestaurantMenuItemValue = tvRestaurantMenuItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, so bind always
    // receives the view whose children it searches. A parent, when given, only lends layout params
    // here.
    View root = inflater.inflate(R.layout.view_restaurant_menu_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestaurantMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      // Lookups run image, previous value, title, value. If several views are absent, the earliest
      // in that order decides the reported id.
      ImageView imgRestaurantMenuItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_restaurant_menu_item);
      if (imgRestaurantMenuItem == null) {
        id = R.id.img_restaurant_menu_item;
        break missingId;
      }

      TextView tvRestaurantMenuItemPreviousValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_restaurant_menu_item_previous_value);
      if (tvRestaurantMenuItemPreviousValue == null) {
        id = R.id.tv_restaurant_menu_item_previous_value;
        break missingId;
      }

      TextView tvRestaurantMenuItemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_restaurant_menu_item_title);
      if (tvRestaurantMenuItemTitle == null) {
        id = R.id.tv_restaurant_menu_item_title;
        break missingId;
      }

      TextView tvRestaurantMenuItemValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_restaurant_menu_item_value);
      if (tvRestaurantMenuItemValue == null) {
        id = R.id.tv_restaurant_menu_item_value;
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ViewRestaurantMenuItemBinding((ConstraintLayout) rootView, imgRestaurantMenuItem,
          tvRestaurantMenuItemPreviousValue, tvRestaurantMenuItemTitle, tvRestaurantMenuItemValue);
    }
    // getResourceName maps the int id to a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
