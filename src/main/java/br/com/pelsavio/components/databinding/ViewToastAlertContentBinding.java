/*
 * Binds the toast alert content layout and holds its icon, message, divider, action button and
 * button container. Inflation goes through bind, which looks up five children in order and stops
 * at the first missing one. The root is cast only after every lookup succeeds, and it is stored
 * twice: once as the root and once as toastAlert.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewToastAlertContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The action text view, separate from buttonContainer, which wraps it.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * This is the same instance as rootView, because the layout's root is the alert itself.
   */
  @NonNull
  public final ConstraintLayout toastAlert;

  @NonNull
  public static ViewToastAlertContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached alert with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastAlertContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params from the parent while
    // still returning the alert's own root. When attachToParent is true, parent cannot be null.
    View root = inflater.inflate(R.layout.view_toast_alert_content, parent, false);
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

  private ViewToastAlertContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ConstraintLayout buttonContainer, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull ConstraintLayout toastAlert) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.icon = icon;
    this.message = message;
    this.toastAlert = toastAlert;
  }

  @NonNull
  public static ViewToastAlertContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Lookups run as button, button_container, divider, icon, then message. If icon and message
      // are both missing, the first three succeed and the message names icon.
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of a missing-view message.
      ConstraintLayout toastAlert = (ConstraintLayout) rootView;

      return new ViewToastAlertContentBinding((ConstraintLayout) rootView, button, buttonContainer,
          divider, icon, message, toastAlert);
    }
    // Maps the id of the failed lookup back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
