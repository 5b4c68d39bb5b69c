/*
 * Binds the tag chip layout and exposes its icon and text views through final fields set once in
 * the private constructor. Every inflate overload passes its inflated root to bind. bind checks
 * both children, then casts the root, and throws naming the first child it cannot find.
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

public final class ViewTagChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tagChipIcon;

  @NonNull
  public final TextView tagChipText;

  @NonNull
  public static ViewTagChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached chip whose layout params have not been taken from any parent.
    return inflate(inflater, null, false);
  }

  /** Inflates into parent and attaches the views to it, as the components do with themselves. */
  @NonNull
  public static ViewTagChipsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewTagChipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the chip's own root rather
    // than the parent. Layout params still come from parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_tag_chips, parent, false);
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

  private ViewTagChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tagChipIcon, @NonNull TextView tagChipText) {
    this.rootView = rootView;
    this.tagChipIcon = tagChipIcon;
    this.tagChipText = tagChipText;
  }

  @NonNull
  public static ViewTagChipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    // No cast happens before the lookups here. A root of the wrong type is detected only by the
    // cast in the constructor call, after both children are found.
    missingId: {
      // The icon is checked before the text. When both are missing, the exception names the icon
      // id.
      id = R.id.tag_chip_icon;
      AppCompatImageView tagChipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagChipIcon == null) {
        break missingId;
      }

      id = R.id.tag_chip_text;
      TextView tagChipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagChipText == null) {
        break missingId;
      }

      return new ViewTagChipsBinding((ConstraintLayout) rootView, tagChipIcon, tagChipText);
    }
    // Resolves the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
