/*
 * Gives typed, non-null access to the primary and secondary buttons of the
 * call_to_action_content_block layout. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds both buttons by id, throwing a NullPointerException with the first absent
 * id's name. When both are present, it returns an instance that keeps fixed references to the root
 * and the two buttons.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CallToActionContentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton ctaButtonPrimary;

  @NonNull
  public final SecondaryButton ctaButtonSecondary;

  /**
   * Private, so only bind makes instances, after both button lookups have succeeded.
   */
  private CallToActionContentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton ctaButtonPrimary, @NonNull SecondaryButton ctaButtonSecondary) {
    this.rootView = rootView;
    this.ctaButtonPrimary = ctaButtonPrimary;
    this.ctaButtonSecondary = ctaButtonSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallToActionContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallToActionContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root rather than the parent. A non-null
    // parent still supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.call_to_action_content_block, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallToActionContentBlockBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      // The primary button is checked first, so it is the one reported when both buttons are
      // absent.
      PrimaryButton ctaButtonPrimary = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.cta_button_primary);
      if (ctaButtonPrimary == null) {
        id = R.id.cta_button_primary;
        break missingId;
      }

      SecondaryButton ctaButtonSecondary = (SecondaryButton) ViewBindings.findChildViewById(rootView, R.id.cta_button_secondary);
      if (ctaButtonSecondary == null) {
        id = R.id.cta_button_secondary;
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new CallToActionContentBlockBinding((ConstraintLayout) rootView, ctaButtonPrimary,
          ctaButtonSecondary);
    }
    // getResourceName converts the int id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
