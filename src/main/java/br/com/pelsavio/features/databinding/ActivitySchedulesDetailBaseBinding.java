/*
 * Binds the five child views of the activity_schedules_detail_base layout into final fields of one
 * object: an error view, a loading spinner, a RecyclerView, a SwipeRefreshLayout and a top bar.
 * inflate builds the tree from the resource and passes its root to bind. bind either returns the
 * finished object or throws naming the first absent id.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * None of the five views is optional, because bind fails unless the layout has every id. A layout
 * variant without errorView, for example, can't be bound with this class.
 */
public final class ActivitySchedulesDetailBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingSpinner loadingView;

  @NonNull
  public final RecyclerView schedulesDetailContent;

  @NonNull
  public final SwipeRefreshLayout schedulesDetailSwipeRefreshLayout;

  @NonNull
  public final TopNavBar toolbar;

  /**
   * Private, so bind is the only caller, and each argument arrives already checked non-null.
   */
  private ActivitySchedulesDetailBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull LoadingSpinner loadingView,
      @NonNull RecyclerView schedulesDetailContent,
      @NonNull SwipeRefreshLayout schedulesDetailSwipeRefreshLayout, @NonNull TopNavBar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.schedulesDetailContent = schedulesDetailContent;
    this.schedulesDetailSwipeRefreshLayout = schedulesDetailSwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulesDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulesDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own, and bind then searches
    // it. When parent is present, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_schedules_detail_base, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulesDetailBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order errorView, loadingView, schedulesDetailContent,
    // schedulesDetailSwipeRefreshLayout, toolbar. If both loadingView and toolbar are absent, only
    // loadingView is named.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.schedulesDetailContent;
      RecyclerView schedulesDetailContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (schedulesDetailContent == null) {
        break missingId;
      }

      id = R.id.schedulesDetailSwipeRefreshLayout;
      SwipeRefreshLayout schedulesDetailSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (schedulesDetailSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The rootView cast is the last check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all five lookups succeeded.
      return new ActivitySchedulesDetailBaseBinding((ConstraintLayout) rootView, errorView,
          loadingView, schedulesDetailContent, schedulesDetailSwipeRefreshLayout, toolbar);
    }
    // id still holds the failed lookup's id, which is turned into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
