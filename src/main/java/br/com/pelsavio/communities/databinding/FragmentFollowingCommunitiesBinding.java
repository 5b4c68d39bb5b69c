/*
 * Wraps the inflated following-communities screen so callers reach its error view, loading
 * spinner, communities list, success container and refresh layout through typed final fields.
 * Unlike the sibling bindings, it has no toolbar and no mainContainer alias. Both inflate
 * overloads delegate to bind, which looks up the five children in order and throws on the first
 * one absent.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFollowingCommunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView failureView;

  @NonNull
  public final LoadingSpinner loadingView;

  @NonNull
  public final RecyclerView rvCommunities;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFollowingCommunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView failureView, @NonNull LoadingSpinner loadingView,
      @NonNull RecyclerView rvCommunities, @NonNull ConstraintLayout successView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.failureView = failureView;
    this.loadingView = loadingView;
    this.rvCommunities = rvCommunities;
    this.successView = successView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation here. Attachment happens separately, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_following_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so after a break id names the missing view. For
   * example, with rv_communities absent, failure_view and loading_view are found first and the
   * message reports rv_communities. The root must be a ConstraintLayout for the constructor call's
   * cast.
   */
  @NonNull
  public static FragmentFollowingCommunitiesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last looked-up ID.
    int id;
    missingId: {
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

      id = R.id.rv_communities;
      RecyclerView rvCommunities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommunities == null) {
        break missingId;
      }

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

      // Reached only when all five lookups returned non-null views.
      return new FragmentFollowingCommunitiesBinding((ConstraintLayout) rootView, failureView, loadingView, rvCommunities, successView, swipeRefreshLayout);
    }
    // Converts the remembered ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
