/*
 * Wraps menu_explore_map_button, a button made of a ConstraintLayout root with an icon and a title
 * inside. bind casts the root once for the clickable area and once for the root field, then
 * requires the icon and title as descendants. The finished binding therefore refers to the root
 * twice. inflate builds the layout and goes through the same bind.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MenuExploreMapButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(), so a listener set on it is set on the root itself.
   */
  @NonNull
  public final ConstraintLayout menuExploreMapButtonClickable;

  @NonNull
  public final ImageView menuExploreMapButtonIcon;

  @NonNull
  public final TextView menuExploreMapButtonTitle;

  private MenuExploreMapButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuExploreMapButtonClickable,
      @NonNull ImageView menuExploreMapButtonIcon, @NonNull TextView menuExploreMapButtonTitle) {
    this.rootView = rootView;
    this.menuExploreMapButtonClickable = menuExploreMapButtonClickable;
    this.menuExploreMapButtonIcon = menuExploreMapButtonIcon;
    this.menuExploreMapButtonTitle = menuExploreMapButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuExploreMapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuExploreMapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_explore_map_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuExploreMapButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the clickable area.
      ConstraintLayout menuExploreMapButtonClickable = (ConstraintLayout) rootView;
      // The clickable area needs no lookup, since findChildViewById searches only below the root
      // and could not match the root's own ID. Only the two following lookups can take the
      // missing-view path.
      id = R.id.menu_explore_map_button_icon;
      ImageView menuExploreMapButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuExploreMapButtonIcon == null) {
        break missingId;
      }

      id = R.id.menu_explore_map_button_title;
      TextView menuExploreMapButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuExploreMapButtonTitle == null) {
        break missingId;
      }

      return new MenuExploreMapButtonBinding((ConstraintLayout) rootView,
          menuExploreMapButtonClickable, menuExploreMapButtonIcon, menuExploreMapButtonTitle);
    }
    // Example: if the icon is present but the title is absent, id holds
    // R.id.menu_explore_map_button_title when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
