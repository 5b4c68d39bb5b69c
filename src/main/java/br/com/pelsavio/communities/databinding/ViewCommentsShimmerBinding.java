/*
 * Binds the inflated loading placeholder. inflate creates the view and passes it to bind, which
 * wraps the root LinearLayout in a new holder, and getRoot hands that root back.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for R.layout.view_comments_shimmer, the loading placeholder that the comment lists include
 * as loading_view. No child is referenced by ID, so it keeps only the root.
 */
public final class ViewCommentsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCommentsShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params made for it. Attaching happens in
    // the next step, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_comments_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentsShimmerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so the check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ViewCommentsShimmerBinding((LinearLayout) rootView);
  }
}
