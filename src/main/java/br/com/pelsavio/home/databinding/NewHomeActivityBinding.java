/*
 * Wraps new_home_activity, pairing a BottomNavigation bar with a FragmentContainerView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which requires both views
 * and returns them with the root in one instance. The container is exposed only as a view; nothing
 * here decides which fragment it shows.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import br.com.pelsavio.components.bottomnavigation.BottomNavigation;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NewHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigationView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private NewHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigation bottomNavigationView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, its layout params are applied to the root even though this call
    // never attaches.
    View root = inflater.inflate(R.layout.new_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom bar is checked first, so a layout missing both views reports
      // bottom_navigation_view.
      id = R.id.bottom_navigation_view;
      BottomNavigation bottomNavigationView = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Both views are non-null by this point. The root cast is the last step that can still fail,
      // with ClassCastException for a root that is not a ConstraintLayout.
      return new NewHomeActivityBinding((ConstraintLayout) rootView, bottomNavigationView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
