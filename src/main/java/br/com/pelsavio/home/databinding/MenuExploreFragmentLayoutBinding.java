/*
 * Wraps menu_explore_fragment_layout, whose root holds a TabLayout, a MatarazzoHeader and a
 * ViewPager2. inflate creates the tree and defers to bind, which finds each view by ID under the
 * root, checks it is present, casts it and stores all three with the root in a new instance. The
 * binding only collects references; it does no wiring between the tabs and the pager.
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
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class MenuExploreFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout menuExploreTabLayout;

  @NonNull
  public final MatarazzoHeader menuExploreTopNavBar;

  @NonNull
  public final ViewPager2 menuExploreViewPager;

  private MenuExploreFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout menuExploreTabLayout, @NonNull MatarazzoHeader menuExploreTopNavBar,
      @NonNull ViewPager2 menuExploreViewPager) {
    this.rootView = rootView;
    this.menuExploreTabLayout = menuExploreTabLayout;
    this.menuExploreTopNavBar = menuExploreTopNavBar;
    this.menuExploreViewPager = menuExploreViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuExploreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuExploreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_explore_fragment_layout, parent, false);
    // The inflater call above never attaches, so the root joins parent only here. Calling with
    // true and a null parent throws NullPointerException at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuExploreFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tab layout, header, pager. If several IDs are missing, only the first in
    // that order is reported, and the rest are not looked up.
    missingId: {
      id = R.id.menu_explore_tab_layout;
      TabLayout menuExploreTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuExploreTabLayout == null) {
        break missingId;
      }

      id = R.id.menu_explore_top_nav_bar;
      MatarazzoHeader menuExploreTopNavBar = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
      if (menuExploreTopNavBar == null) {
        break missingId;
      }

      id = R.id.menu_explore_view_pager;
      ViewPager2 menuExploreViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (menuExploreViewPager == null) {
        break missingId;
      }

      return new MenuExploreFragmentLayoutBinding((ConstraintLayout) rootView, menuExploreTabLayout,
          menuExploreTopNavBar, menuExploreViewPager);
    }
    // Example: a layout lacking only menu_explore_view_pager gets past the first two lookups and
    // leaves id as R.id.menu_explore_view_pager. The message then reads Missing required view with
    // ID: followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
