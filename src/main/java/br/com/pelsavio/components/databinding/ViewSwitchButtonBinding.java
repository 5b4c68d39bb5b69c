/*
 * Binds the switch button layout, whose root ConstraintLayout is itself exposed as
 * matarazzoSwitchButton and wraps one SwitchCompat. inflate builds the views and bind finds the
 * switch below the root, so only the switch can be reported missing.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Custom switch button.
 */
public final class ViewSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout matarazzoSwitchButton;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public static ViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passes true, so parent must be non-null; the root is appended to it.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so that bind gets the inflated root
    // instead of parent.
    View root = inflater.inflate(R.layout.view_switch_button, parent, false);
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

  private ViewSwitchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout matarazzoSwitchButton, @NonNull SwitchCompat switchButton) {
    this.rootView = rootView;
    this.matarazzoSwitchButton = matarazzoSwitchButton;
    this.switchButton = switchButton;
  }

  @NonNull
  public static ViewSwitchButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout rootLayout;
      rootLayout = (ConstraintLayout) rootView;

      id = R.id.switchButton;
      SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // rootLayout fills both the root and matarazzoSwitchButton parameters, so getRoot() and
      // matarazzoSwitchButton refer to the same view.
      return new ViewSwitchButtonBinding(rootLayout, rootLayout, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
