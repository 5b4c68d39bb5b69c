/*
 * Binds the route_info layout: a ConstraintLayout root holding an ImageButton, an ImageView, a
 * SecondaryButton, a RecyclerView, a NestedScrollView, three title text views, a ConstraintLayout
 * and two plain Views. It can be built on its own through inflate, or through bind on an existing
 * subtree. MapFragmentLayoutBinding.bind uses the second way, passing its map_route_info child and
 * exposing the result as mapRouteInfo. All eleven children are required. bind checks them in order
 * and throws a NullPointerException naming the first id that is not found, so one missing child
 * fails the enclosing map binding as well.
 */
package br.com.pelsavio.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.maps.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RouteInfoBinding implements ViewBinding {
  /**
   * When built from MapFragmentLayoutBinding, this is the included view with id map_route_info,
   * not a freshly inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mapRouteCloseRoute;

  @NonNull
  public final SecondaryButton mapRouteConfirmRoute;

  @NonNull
  public final ImageView mapRouteMyLocation;

  /**
   * Plain View, so the lookup stores whatever view class has this id.
   */
  @NonNull
  public final View mapRouteRectangle;

  @NonNull
  public final RecyclerView mapRouteRecyclerView;

  @NonNull
  public final NestedScrollView mapRouteScrollView;

  @NonNull
  public final TextView mapRouteTitle;

  @NonNull
  public final TextView mapRouteTitleLocation;

  @NonNull
  public final TextView mapRouteTitleSteps;

  @NonNull
  public final ConstraintLayout mapRouteToolbar;

  /**
   * Also a plain View, kept without a cast.
   */
  @NonNull
  public final View mapRouteView;

  private RouteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mapRouteCloseRoute, @NonNull SecondaryButton mapRouteConfirmRoute,
      @NonNull ImageView mapRouteMyLocation, @NonNull View mapRouteRectangle,
      @NonNull RecyclerView mapRouteRecyclerView, @NonNull NestedScrollView mapRouteScrollView,
      @NonNull TextView mapRouteTitle, @NonNull TextView mapRouteTitleLocation,
      @NonNull TextView mapRouteTitleSteps, @NonNull ConstraintLayout mapRouteToolbar,
      @NonNull View mapRouteView) {
    this.rootView = rootView;
    this.mapRouteCloseRoute = mapRouteCloseRoute;
    this.mapRouteConfirmRoute = mapRouteConfirmRoute;
    this.mapRouteMyLocation = mapRouteMyLocation;
    this.mapRouteRectangle = mapRouteRectangle;
    this.mapRouteRecyclerView = mapRouteRecyclerView;
    this.mapRouteScrollView = mapRouteScrollView;
    this.mapRouteTitle = mapRouteTitle;
    this.mapRouteTitleLocation = mapRouteTitleLocation;
    this.mapRouteTitleSteps = mapRouteTitleSteps;
    this.mapRouteToolbar = mapRouteToolbar;
    this.mapRouteView = mapRouteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below on request.
    View root = inflater.inflate(R.layout.route_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding the failed lookup, skipping the return.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.map_route_close_route;
      ImageButton mapRouteCloseRoute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteCloseRoute == null) {
        break missingId;
      }

      id = R.id.map_route_confirm_route;
      SecondaryButton mapRouteConfirmRoute = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteConfirmRoute == null) {
        break missingId;
      }

      id = R.id.map_route_my_location;
      ImageView mapRouteMyLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteMyLocation == null) {
        break missingId;
      }

      id = R.id.map_route_rectangle;
      // Uncast lookup: this check fails only when the view is absent.
      View mapRouteRectangle = ViewBindings.findChildViewById(rootView, id);
      if (mapRouteRectangle == null) {
        break missingId;
      }

      id = R.id.map_route_recycler_view;
      RecyclerView mapRouteRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_route_scroll_view;
      NestedScrollView mapRouteScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteScrollView == null) {
        break missingId;
      }

      id = R.id.map_route_title;
      TextView mapRouteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteTitle == null) {
        break missingId;
      }

      id = R.id.map_route_title_location;
      TextView mapRouteTitleLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteTitleLocation == null) {
        break missingId;
      }

      id = R.id.map_route_title_steps;
      TextView mapRouteTitleSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteTitleSteps == null) {
        break missingId;
      }

      id = R.id.map_route_toolbar;
      ConstraintLayout mapRouteToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapRouteToolbar == null) {
        break missingId;
      }

      id = R.id.map_route_view;
      // Also uncast, so any view class with this id passes.
      View mapRouteView = ViewBindings.findChildViewById(rootView, id);
      if (mapRouteView == null) {
        break missingId;
      }

      // The unchecked cast means that, when called from MapFragmentLayoutBinding, the included
      // map_route_info view must itself be a ConstraintLayout or a ClassCastException is thrown.
      return new RouteInfoBinding((ConstraintLayout) rootView, mapRouteCloseRoute,
          mapRouteConfirmRoute, mapRouteMyLocation, mapRouteRectangle, mapRouteRecyclerView,
          mapRouteScrollView, mapRouteTitle, mapRouteTitleLocation, mapRouteTitleSteps,
          mapRouteToolbar, mapRouteView);
    }
    // When reached from MapFragmentLayoutBinding.bind, this exception propagates through that
    // call, so the message names the inner route id rather than map_route_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
