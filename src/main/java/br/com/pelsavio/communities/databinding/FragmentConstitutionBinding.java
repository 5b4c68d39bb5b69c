/*
 * Wraps the inflated constitution screen so callers reach its error view, loading spinner, success
 * container, refresh layout, toolbar and WebView through typed final fields. Both inflate
 * overloads hand their root to bind, which resolves each child by ID in declaration order. If one
 * is absent, bind throws and the message names that ID. mainContainer is the root view itself
 * rather than a separate child.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

public final class FragmentConstitutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView failureView;

  @NonNull
  public final LoadingSpinner loadingView;

  /**
   * Same reference as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopNavBar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentConstitutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView failureView, @NonNull LoadingSpinner loadingView,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout successView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TopNavBar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.failureView = failureView;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.successView = successView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params, which the caller attaches
    // later, for example as a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, then attaches manually. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_constitution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that contains all six looked-up children. The check order is
   * failure_view, loading_view, success_view, swipe_refresh_layout, toolbar, web_view. If only
   * web_view is absent, the first five lookups succeed and the exception names web_view.
   */
  @NonNull
  public static FragmentConstitutionBinding bind(@NonNull View rootView) {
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

      // Reuses the root instead of searching for a child, and leaves id untouched.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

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

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentConstitutionBinding((ConstraintLayout) rootView, failureView, loadingView, mainContainer, successView, swipeRefreshLayout, toolbar, webView);
    }
    // Only reachable after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
