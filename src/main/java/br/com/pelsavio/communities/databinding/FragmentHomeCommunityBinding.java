/*
 * Wraps the inflated community home screen. It exposes the error view, loading spinner, success
 * container, refresh layout and toolbar as plain views. Four included sections are exposed as
 * their own binding objects. bind looks up each section's root view by ID and hands it to that
 * section's bind, so the nested views are resolved while this binding is built. A missing direct
 * child makes bind throw a NullPointerException naming that ID. Any exception from a nested bind
 * propagates out before later IDs are checked.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View, so callers reach the section's own children through it.
   */
  @NonNull
  public final ViewHighlightedCommunitiesBinding allCommunities;

  @NonNull
  public final ViewHighlightedCommunityBinding bannerCard;

  @NonNull
  public final ViewHighlightedCommunitiesGuideBinding communitiesGuide;

  @NonNull
  public final ErrorView failureView;

  @NonNull
  public final LoadingSpinner loadingView;

  @NonNull
  public final ViewHighlightedRegenerativeCommunitiesBinding regenerativeCommunities;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopNavBar toolbar;

  private FragmentHomeCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHighlightedCommunitiesBinding allCommunities,
      @NonNull ViewHighlightedCommunityBinding bannerCard,
      @NonNull ViewHighlightedCommunitiesGuideBinding communitiesGuide,
      @NonNull ErrorView failureView, @NonNull LoadingSpinner loadingView,
      @NonNull ViewHighlightedRegenerativeCommunitiesBinding regenerativeCommunities,
      @NonNull ConstraintLayout successView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TopNavBar toolbar) {
    this.rootView = rootView;
    this.allCommunities = allCommunities;
    this.bannerCard = bannerCard;
    this.communitiesGuide = communitiesGuide;
    this.failureView = failureView;
    this.loadingView = loadingView;
    this.regenerativeCommunities = regenerativeCommunities;
    this.successView = successView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only informs layout params. Attaching is then done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Lookups run in the order all_communities, banner_card,
   * communities_guide, failure_view, loading_view, regenerative_communities, success_view,
   * swipe_refresh_layout, toolbar. For example, if banner_card is absent, all_communities has
   * already been found and bound, and the message names banner_card.
   */
  @NonNull
  public static FragmentHomeCommunityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last looked-up ID.
    int id;
    missingId: {
      id = R.id.all_communities;
      // Fetched as a plain View because the section is typed by its nested binding, not by its
      // widget class.
      View allCommunities = ViewBindings.findChildViewById(rootView, id);
      if (allCommunities == null) {
        break missingId;
      }
      // Binding immediately, before the next lookup, means a failure inside this section is raised
      // ahead of any check on later IDs.
      ViewHighlightedCommunitiesBinding allCommunitiesBinding = ViewHighlightedCommunitiesBinding.bind(allCommunities);

      id = R.id.banner_card;
      View bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }
      ViewHighlightedCommunityBinding bannerCardBinding = ViewHighlightedCommunityBinding.bind(bannerCard);

      id = R.id.communities_guide;
      View communitiesGuide = ViewBindings.findChildViewById(rootView, id);
      if (communitiesGuide == null) {
        break missingId;
      }
      ViewHighlightedCommunitiesGuideBinding communitiesGuideBinding = ViewHighlightedCommunitiesGuideBinding.bind(communitiesGuide);

      id = R.id.failure_view;
      ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.regenerative_communities;
      View regenerativeCommunities = ViewBindings.findChildViewById(rootView, id);
      if (regenerativeCommunities == null) {
        break missingId;
      }
      // Same pattern as the other sections: find the section root, then bind it so its children
      // are available through the nested binding.
      ViewHighlightedRegenerativeCommunitiesBinding regenerativeCommunitiesBinding = ViewHighlightedRegenerativeCommunitiesBinding.bind(regenerativeCommunities);

      id = R.id.success_view;
      ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw section views, so the public fields expose
      // typed section children.
      return new FragmentHomeCommunityBinding((ConstraintLayout) rootView, allCommunitiesBinding,
          bannerCardBinding, communitiesGuideBinding, failureView, loadingView,
          regenerativeCommunitiesBinding, successView, swipeRefreshLayout, toolbar);
    }
    // Only reached after a break. id then holds the last assigned ID, which is the direct child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
