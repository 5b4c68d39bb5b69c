/*
 * Binds a layout with two ImageViews and two TextViews under a ConstraintLayout root. inflate
 * produces the root, optionally adds it to a parent, and passes it to bind. bind finds all four
 * children by id or throws naming the first one that is missing. The fields are public and final,
 * so callers can change the views' contents but never swap the views themselves.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDataProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDataProviderCheckMark;

  @NonNull
  public final ImageView imgDataProviderChevronRight;

  @NonNull
  public final TextView tvDataProviderSupportingText;

  @NonNull
  public final TextView tvDataProviderText;

  /**
   * Reached only from bind; the argument order matches the field order.
   */
  private ViewDataProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDataProviderCheckMark,
      @NonNull ImageView imgDataProviderChevronRight,
      @NonNull TextView tvDataProviderSupportingText, @NonNull TextView tvDataProviderText) {
    this.rootView = rootView;
    this.imgDataProviderCheckMark = imgDataProviderCheckMark;
    this.imgDataProviderChevronRight = imgDataProviderChevronRight;
    this.tvDataProviderSupportingText = tvDataProviderSupportingText;
    this.tvDataProviderText = tvDataProviderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for the root. Attaching is always
    // left to the check below, so bind gets the root itself.
    View root = inflater.inflate(R.layout.view_data_provider, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataProviderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is overwritten before each lookup, so the throw below reports the lookup that failed.
    missingId: {
      id = R.id.img_data_provider_check_mark;
      ImageView imgDataProviderCheckMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDataProviderCheckMark == null) {
        break missingId;
      }

      id = R.id.img_data_provider_chevron_right;
      // If the view found under this id is not an ImageView, a ClassCastException is thrown here
      // instead of the missing-view exception.
      ImageView imgDataProviderChevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDataProviderChevronRight == null) {
        break missingId;
      }

      id = R.id.tv_data_provider_supporting_text;
      TextView tvDataProviderSupportingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataProviderSupportingText == null) {
        break missingId;
      }

      id = R.id.tv_data_provider_text;
      TextView tvDataProviderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataProviderText == null) {
        break missingId;
      }

      return new ViewDataProviderBinding((ConstraintLayout) rootView, imgDataProviderCheckMark,
          imgDataProviderChevronRight, tvDataProviderSupportingText, tvDataProviderText);
    }
    // Reachable only through a break out of the block; getResourceName gives the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
