/*
 * Exposes the communities list screen as typed final references: failure view, loading spinner,
 * list, success container and swipe-refresh layout. inflate builds the tree from its layout and
 * passes it to bind. bind resolves each child by ID in a fixed order and throws, naming the first
 * absent ID, if any child is missing.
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

public final class FragmentCommunitiesBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the inflated root to this type, so a different root class
   * fails with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ErrorView failureView;

  @NonNull public final LoadingSpinner loadingView;

  @NonNull public final RecyclerView rvCommunities;

  @NonNull public final ConstraintLayout successView;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCommunitiesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens separately, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitiesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. Lookups run from failureView to swipeRefreshLayout, so when
    // several views are missing, only the first one in that order is reported.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and goes to the error
    // path.
    missingId: {
      id = R.id.failureView;
      ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvCommunities;
      RecyclerView rvCommunities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommunities == null) {
        break missingId;
      }

      id = R.id.successView;
      ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five children are non-null. Every value here comes from a cast, so
      // the object never holds a null view.
      return new FragmentCommunitiesBinding((ConstraintLayout) rootView, failureView, loadingView,
          rvCommunities, successView, swipeRefreshLayout);
    }
    // getResourceName turns the recorded ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the layout entry at binding time, instead of failing later as a null
    // dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
