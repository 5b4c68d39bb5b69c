/*
 * Binds the single-value slider layout: inflate produces the views, and bind resolves a label
 * container, left and right label texts and a Material Slider, storing each with the root in final
 * fields. The two-argument inflate attaches to the given parent, the one-argument form leaves the
 * root detached, and bind works on any existing tree with these ids.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/**
 * An specialized slider.
 */
public final class ViewSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root, distinct from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * Single-thumb Material Slider; ViewSliderRangeBinding uses the same ids with a RangeSlider in
   * its place.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fixes attachToParent to true, so parent must be non-null.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater, which would return parent when attaching; handling
    // it below keeps the new root as what bind receives.
    View root = inflater.inflate(R.layout.view_slider, parent, false);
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

  private ViewSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView leftLabel,
      @NonNull TextView rightLabel, @NonNull Slider slider) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.slider = slider;
  }

  @NonNull
  public static ViewSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is labelContainer, leftLabel, rightLabel, slider, and the first null is reported. If
    // the slider id belongs to a view that is not a Slider, the cast fails instead.
    missingId: {
      id = R.id.labelContainer;
      ConstraintLayout labelContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root, matching getRoot.
      return new ViewSliderBinding((ConstraintLayout) rootView, labelContainer, leftLabel,
          rightLabel, slider);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
