/*
 * Binds the range slider layout: inflate builds the views from their resource, and bind resolves a
 * label container, left and right label texts and a Material RangeSlider, holding them with the
 * root in final fields. Its ids and lookup order match ViewSliderBinding; only the slider type and
 * the layout resource differ, so a tree holding a plain Slider under the slider id fails the cast
 * here.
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
import com.google.android.material.slider.RangeSlider;

import androidx.viewbinding.ViewBinding;

/**
 * An specialized slider which allows for range selection.
 */
public final class ViewSliderRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * A RangeSlider, which unlike Slider holds a list of values, one per thumb.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public static ViewSliderRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewSliderRangeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passes true, so parent must be non-null and receives the root as its last child.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewSliderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below so that bind is handed the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_slider_range, parent, false);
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

  private ViewSliderRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView leftLabel,
      @NonNull TextView rightLabel, @NonNull RangeSlider slider) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.slider = slider;
  }

  @NonNull
  public static ViewSliderRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go labelContainer, leftLabel, rightLabel, slider; with leftLabel and slider both
    // absent, leftLabel is the name reported.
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
      RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewSliderRangeBinding((ConstraintLayout) rootView, labelContainer, leftLabel,
          rightLabel, slider);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
