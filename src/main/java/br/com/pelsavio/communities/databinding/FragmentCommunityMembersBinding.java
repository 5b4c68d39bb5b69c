/*
 * Wraps the inflated community-members screen so callers reach its header, refresh layout, member
 * list, error view, loading spinner, success container and toolbar through typed final fields
 * instead of repeated ID lookups. Both inflate overloads lead into bind, which looks up each child
 * by ID in a fixed order. It either builds the binding or throws a NullPointerException naming the
 * first ID it could not find. The root view also serves as mainContainer, so those two references
 * hold the same ConstraintLayout.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView communityMembersHeader;

  @NonNull
  public final SwipeRefreshLayout communityMembersRefreshLayout;

  @NonNull
  public final RecyclerView communityMembersRv;

  @NonNull
  public final ErrorView failureView;

  @NonNull
  public final LoadingSpinner loadingView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child for it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final TopNavBar toolbar;

  private FragmentCommunityMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView communityMembersHeader,
      @NonNull SwipeRefreshLayout communityMembersRefreshLayout,
      @NonNull RecyclerView communityMembersRv, @NonNull ErrorView failureView,
      @NonNull LoadingSpinner loadingView, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout successView, @NonNull TopNavBar toolbar) {
    this.rootView = rootView;
    this.communityMembersHeader = communityMembersHeader;
    this.communityMembersRefreshLayout = communityMembersRefreshLayout;
    this.communityMembersRv = communityMembersRv;
    this.failureView = failureView;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.successView = successView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so root layout
   * attributes in the XML are not applied and the view comes back detached.
   */
  @NonNull
  public static FragmentCommunityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to addView below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts at the end throw ClassCastException. For
   * example, if the layout lacks both loading_view and toolbar, the checks stop at loading_view,
   * so the message names loading_view and toolbar is never looked up.
   */
  @NonNull
  public static FragmentCommunityMembersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last looked-up ID.
    int id;
    missingId: {
      id = R.id.community_members_header;
      MaterialTextView communityMembersHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (communityMembersHeader == null) {
        break missingId;
      }

      id = R.id.community_members_refresh_layout;
      SwipeRefreshLayout communityMembersRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (communityMembersRefreshLayout == null) {
        break missingId;
      }

      id = R.id.community_members_rv;
      RecyclerView communityMembersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (communityMembersRv == null) {
        break missingId;
      }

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

      // No lookup happens here and id is not reassigned, so a failure at the next step still
      // reports success_view.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.success_view;
      ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommunityMembersBinding((ConstraintLayout) rootView, communityMembersHeader, communityMembersRefreshLayout, communityMembersRv, failureView, loadingView, mainContainer, successView, toolbar);
    }
    // Turns the numeric ID into its full resource name for the message. This line is reached only
    // through a break, and each break follows an assignment to id, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
