/*
 * Wraps view_matarazzo_dropdown_item, a layout whose root is a single TextView with no looked-up
 * children, so the binding holds only that root.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMatarazzoDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewMatarazzoDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatarazzoDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatarazzoDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView attaches it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_matarazzo_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatarazzoDropdownItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what stops a null root; the cast below throws
    // ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMatarazzoDropdownItemBinding((TextView) rootView);
  }
}
