/*
 * Binds the orders fragment layout, whose root is a SwipeRefreshLayout and which contains an
 * ErrorView, a LoadingSpinner and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_orders and hands it to bind. bind checks the three children in order and
 * throws with the name of the first missing id, or returns an instance holding final references to
 * all of them plus the root.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorView ordersErrorView;

  @NonNull
  public final LoadingSpinner ordersLoadingSpinner;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * Refers to the same object as the private rootView, since bind takes both from the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout ordersSwipeRefreshLayout;

  private FragmentOrdersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorView ordersErrorView, @NonNull LoadingSpinner ordersLoadingSpinner,
      @NonNull RecyclerView ordersRecyclerView,
      @NonNull SwipeRefreshLayout ordersSwipeRefreshLayout) {
    this.rootView = rootView;
    this.ordersErrorView = ordersErrorView;
    this.ordersLoadingSpinner = ordersLoadingSpinner;
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersSwipeRefreshLayout = ordersSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so the binding always wraps the layout's
    // own root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only three ids are looked up. On a break, id holds the last one assigned, which is the one
    // whose lookup failed.
    missingId: {
      id = R.id.orders_error_view;
      ErrorView ordersErrorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (ordersErrorView == null) {
        break missingId;
      }

      id = R.id.orders_loading_spinner;
      LoadingSpinner ordersLoadingSpinner = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (ordersLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.orders_recycler_view;
      RecyclerView ordersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it comes from a cast rather than a child lookup
      // and can never be the reported missing id. A root of any other class throws
      // ClassCastException here.
      SwipeRefreshLayout ordersSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView is cast a second time for the private field, so ordersSwipeRefreshLayout and
      // getRoot() return the same instance.
      return new FragmentOrdersBinding((SwipeRefreshLayout) rootView, ordersErrorView,
          ordersLoadingSpinner, ordersRecyclerView, ordersSwipeRefreshLayout);
    }
    // Reached only after a break. The failing id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
