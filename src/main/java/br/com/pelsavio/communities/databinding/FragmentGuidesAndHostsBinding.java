/*
 * Wraps the inflated guides-and-hosts screen so callers reach its error view, loading spinner,
 * guides-and-hosts list, success container, refresh layout and toolbar through typed final fields.
 * The root also serves as mainContainer. Both inflate overloads delegate to bind, which resolves
 * children in a fixed order and throws a NullPointerException naming the first missing ID.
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

import androidx.viewbinding.ViewBinding;

public final class FragmentGuidesAndHostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView failureView;

  @NonNull
  public final LoadingSpinner loadingView;

  /**
   * Same reference as rootView, taken from a cast of the root rather than an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvGuidesAndHosts;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopNavBar toolbar;

  private FragmentGuidesAndHostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView failureView, @NonNull LoadingSpinner loadingView,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView rvGuidesAndHosts,
      @NonNull ConstraintLayout successView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TopNavBar toolbar) {
    this.rootView = rootView;
    this.failureView = failureView;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.rvGuidesAndHosts = rvGuidesAndHosts;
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
  public static FragmentGuidesAndHostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidesAndHostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent only shapes layout params.
    // addView then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guides_and_hosts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root holding failure_view, loading_view, rv_guides_and_hosts,
   * success_view, swipe_refresh_layout and toolbar. Checks stop at the first absent one. If
   * rv_guides_and_hosts and toolbar are both absent, only rv_guides_and_hosts appears in the
   * message.
   */
  @NonNull
  public static FragmentGuidesAndHostsBinding bind(@NonNull View rootView) {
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

      // No search and no change to id; the root itself fills this field.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rv_guides_and_hosts;
      RecyclerView rvGuidesAndHosts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGuidesAndHosts == null) {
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

      // Last required lookup. Passing it means every field is non-null, which matches the @NonNull
      // annotations on the constructor.
      id = R.id.toolbar;
      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGuidesAndHostsBinding((ConstraintLayout) rootView, failureView, loadingView, mainContainer, rvGuidesAndHosts, successView, swipeRefreshLayout, toolbar);
    }
    // Reached only via a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
