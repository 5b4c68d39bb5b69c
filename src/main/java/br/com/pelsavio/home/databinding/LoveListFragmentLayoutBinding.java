/*
 * Holds only the root of love_list_fragment_layout. No child views are bound, so bind does no
 * lookups and just wraps the given root, cast to ConstraintLayout, in a new instance that getRoot
 * returns.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBinding;

public final class LoveListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoveListFragmentLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveListFragmentLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only guard against a null root: casting
    // null would succeed silently and store null, so it throws NullPointerException with the
    // message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoveListFragmentLayoutBinding((ConstraintLayout) rootView);
  }
}
