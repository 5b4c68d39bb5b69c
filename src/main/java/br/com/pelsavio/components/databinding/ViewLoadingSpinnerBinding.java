/*
 * Wraps the view_loading_spinner layout, whose root is a single LottieAnimationView with no
 * looked-up children. inflate builds that view and hands it to bind, which only checks it for null
 * and casts it, so rootView and loadingSpinner end up as the same object.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.components.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ViewLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView loadingSpinner;

  private ViewLoadingSpinnerBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView loadingSpinner) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingSpinnerBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView, so without this check a null would be stored; instead it
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LottieAnimationView, or this cast throws ClassCastException.
    LottieAnimationView loadingSpinner = (LottieAnimationView) rootView;

    return new ViewLoadingSpinnerBinding((LottieAnimationView) rootView, loadingSpinner);
  }
}
