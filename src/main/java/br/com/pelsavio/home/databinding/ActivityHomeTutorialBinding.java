/*
 * Gives typed, non-null access to the swipe animation view and the swipe title text of the
 * activity_home_tutorial layout. Both inflate overloads create the layout and pass its root to
 * bind. bind finds both children by id and throws a NullPointerException naming the first absent
 * one. When both exist, it returns an instance holding fixed references to the root and the two
 * views.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.home.R;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityHomeTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView swipeAnimationView;

  @NonNull
  public final TextView swipeTitleTextView;

  /**
   * Private, so only bind builds instances, and only after both lookups have returned views.
   */
  private ActivityHomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView swipeAnimationView, @NonNull TextView swipeTitleTextView) {
    this.rootView = rootView;
    this.swipeAnimationView = swipeAnimationView;
    this.swipeTitleTextView = swipeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, not the parent. A non-null parent
    // still lends layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_home_tutorial, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id.
    int id;
    missingId: {
      // The animation view is checked first, so if both children are absent the reported id is
      // swipe_animation_view.
      LottieAnimationView swipeAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.swipe_animation_view);
      if (swipeAnimationView == null) {
        id = R.id.swipe_animation_view;
        break missingId;
      }

      TextView swipeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.swipe_title_text_view);
      if (swipeTitleTextView == null) {
        id = R.id.swipe_title_text_view;
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityHomeTutorialBinding((ConstraintLayout) rootView, swipeAnimationView,
          swipeTitleTextView);
    }
    // getResourceName gives the id's package:type/entry name, making the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
