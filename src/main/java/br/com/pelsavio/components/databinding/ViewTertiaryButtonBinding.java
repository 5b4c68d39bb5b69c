/*
 * Binds the tertiary button layout, whose root is itself the clickable button, and holds its label
 * and two icon views. Inflation always ends in bind. bind casts the root first, then requires the
 * text, left icon and right icon in that order, and builds an immutable holder only when all three
 * are found.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTertiaryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the root layout is the button. Setting a click
   * listener or state on either one affects both.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public static ViewTertiaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTertiaryButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent but added separately. This way root is always the button
    // itself, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tertiary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTertiaryButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button, @NonNull TextView buttonText,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ViewTertiaryButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // This cast fails with ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout button = (ConstraintLayout) rootView;

      // The order sets which id is reported. If only the right icon is missing, the two earlier
      // checks pass and the message names right_icon.
      id = R.id.button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // rootView and button receive the same instance.
      return new ViewTertiaryButtonBinding((ConstraintLayout) rootView, button, buttonText,
          leftIcon, rightIcon);
    }
    // id still holds whichever lookup last failed, and this line converts it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
