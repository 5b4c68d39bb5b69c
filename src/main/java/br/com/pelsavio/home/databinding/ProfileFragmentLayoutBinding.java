/*
 * Wraps profile_fragment_layout: a MatarazzoHeader above a Tabs component and a ViewPager2, in a
 * ConstraintLayout root. bind resolves the three views by ID under the root, header first, then
 * tabs, then pager. It builds the binding only if all three are found; otherwise it throws with
 * the name of the first missing one. inflate inflates the layout and ends in the same bind.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.tabs.Tabs;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProfileFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatarazzoHeader profileHeader;

  @NonNull
  public final Tabs profileTabLayout;

  @NonNull
  public final ViewPager2 profileViewPager;

  private ProfileFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatarazzoHeader profileHeader, @NonNull Tabs profileTabLayout,
      @NonNull ViewPager2 profileViewPager) {
    this.rootView = rootView;
    this.profileHeader = profileHeader;
    this.profileTabLayout = profileTabLayout;
    this.profileViewPager = profileViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_header;
      MatarazzoHeader profileHeader = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_tab_layout;
      // Cast to the Tabs component class, not the TabLayout used by the explore screen binding. A
      // profile_tab_layout view of any other class fails here with ClassCastException.
      Tabs profileTabLayout = (Tabs) ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profile_view_pager;
      ViewPager2 profileViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      return new ProfileFragmentLayoutBinding((ConstraintLayout) rootView, profileHeader,
          profileTabLayout, profileViewPager);
    }
    // Reached only through a break, so id is the last ID assigned: the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
