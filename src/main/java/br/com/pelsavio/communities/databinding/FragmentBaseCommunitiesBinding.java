/*
 * Exposes the views of the base communities screen as typed final references, so callers look each
 * one up only once. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind finds each required child by ID, casts it, and hands the full set to the
 * private constructor; it can also be called on a tree that is already inflated. If a child is
 * missing, no object is built and an exception names the absent ID.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.badge.Badge;
import br.com.pelsavio.components.dropdown.DropdownChip;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.tabs.Tabs;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseCommunitiesBinding implements ViewBinding {

  /**
   * This is the same object as mainContainer, because bind casts the one root view for both
   * arguments.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ErrorView baseCommunitiesFailureView;

  @NonNull public final RelativeLayout communitiesRl;

  @NonNull public final Tabs communitiesTabLayout;

  @NonNull public final ViewPager2 communitiesViewPager;

  @NonNull public final RecyclerView filterTagsRecyclerView;

  @NonNull public final DropdownChip filtersButton;

  @NonNull public final ImageView filtersIcSettings;

  @NonNull public final Badge filtersIcSettingsBadge;

  @NonNull public final LinearLayout filtersLinearLayout;

  @NonNull public final ConstraintLayout mainContainer;

  @NonNull public final TopNavBar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentBaseCommunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView baseCommunitiesFailureView, @NonNull RelativeLayout communitiesRl,
      @NonNull Tabs communitiesTabLayout, @NonNull ViewPager2 communitiesViewPager,
      @NonNull RecyclerView filterTagsRecyclerView, @NonNull DropdownChip filtersButton,
      @NonNull ImageView filtersIcSettings, @NonNull Badge filtersIcSettingsBadge,
      @NonNull LinearLayout filtersLinearLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull TopNavBar toolbar) {
    this.rootView = rootView;
    this.baseCommunitiesFailureView = baseCommunitiesFailureView;
    this.communitiesRl = communitiesRl;
    this.communitiesTabLayout = communitiesTabLayout;
    this.communitiesViewPager = communitiesViewPager;
    this.filterTagsRecyclerView = filterTagsRecyclerView;
    this.filtersButton = filtersButton;
    this.filtersIcSettings = filtersIcSettings;
    this.filtersIcSettingsBadge = filtersIcSettingsBadge;
    this.filtersLinearLayout = filtersLinearLayout;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding it. Attaching is done by hand below, so the value returned is
    // always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_base_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseCommunitiesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A labeled block gives one failure exit: any null lookup breaks out to the error path after
    // the block, and only a complete set reaches the return inside it.
    missingId: {
      id = R.id.baseCommunitiesFailureView;
      // findChildViewById searches the root's descendants, not the root itself. A view of the
      // wrong class fails this cast with ClassCastException rather than taking the missing-ID
      // path.
      ErrorView baseCommunitiesFailureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (baseCommunitiesFailureView == null) {
        break missingId;
      }

      id = R.id.communitiesRl;
      RelativeLayout communitiesRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (communitiesRl == null) {
        break missingId;
      }

      id = R.id.communitiesTabLayout;
      Tabs communitiesTabLayout = (Tabs) ViewBindings.findChildViewById(rootView, id);
      if (communitiesTabLayout == null) {
        break missingId;
      }

      id = R.id.communitiesViewPager;
      ViewPager2 communitiesViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (communitiesViewPager == null) {
        break missingId;
      }

      id = R.id.filter_tags_recycler_view;
      RecyclerView filterTagsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      DropdownChip filtersButton = (DropdownChip) ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.filtersIcSettings;
      ImageView filtersIcSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filtersIcSettings == null) {
        break missingId;
      }

      id = R.id.filtersIcSettingsBadge;
      Badge filtersIcSettingsBadge = (Badge) ViewBindings.findChildViewById(rootView, id);
      if (filtersIcSettingsBadge == null) {
        break missingId;
      }

      id = R.id.filtersLinearLayout;
      LinearLayout filtersLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersLinearLayout == null) {
        break missingId;
      }

      // Not looked up, since the child search skips the root. The root itself is cast, which
      // throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBaseCommunitiesBinding((ConstraintLayout) rootView,
          baseCommunitiesFailureView, communitiesRl, communitiesTabLayout, communitiesViewPager,
          filterTagsRecyclerView, filtersButton, filtersIcSettings, filtersIcSettingsBadge,
          filtersLinearLayout, mainContainer, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name; for a missing toolbar, the name would end in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
