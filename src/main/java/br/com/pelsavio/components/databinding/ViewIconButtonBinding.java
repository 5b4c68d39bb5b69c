/*
 * Wraps the icon button layout and gives typed access to its root ConstraintLayout and the one
 * image view inside it. inflate builds R.layout.view_icon_button and hands the root to bind. bind
 * requires the child with R.id.icon and throws a NullPointerException naming that id when it is
 * absent.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewIconButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as the private rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout iconButton;

  private ViewIconButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout iconButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached, so the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewIconButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Unlike the one-argument overload, parent must be non-null here, since attaching calls
    // addView on it.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's root rather than at parent.
    // bind depends on this to search the right children and to cast the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed for the root, so only a missing icon can reach the exception below. A
      // root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout iconButton = (ConstraintLayout) rootView;

      return new ViewIconButtonBinding((ConstraintLayout) rootView, icon, iconButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
