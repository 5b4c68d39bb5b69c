/*
 * Inflates the user_preferences_loading layout and wraps only its ConstraintLayout root; no child
 * view is looked up, so bind cannot fail on a missing id.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.account.R;

import androidx.viewbinding.ViewBinding;

public final class UserPreferencesLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static UserPreferencesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreferencesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_preferences_loading, parent, false);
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

  private UserPreferencesLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static UserPreferencesLoadingBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. @NonNull is not
    // enforced at run time, so a null root is reported here by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new UserPreferencesLoadingBinding((ConstraintLayout) rootView);
  }
}
