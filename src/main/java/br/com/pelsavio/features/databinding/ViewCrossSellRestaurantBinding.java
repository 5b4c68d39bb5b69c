/*
 * Binds a section layout that holds a title, a description, a RecyclerView, a ShimmerView and an
 * ErrorView inside an inner ConstraintLayout. Inflating and binding follow one path: inflate
 * creates the root without attaching it, and bind then resolves six children by id. bind either
 * returns a filled instance or throws naming the first id it could not find. Fields are final and
 * assigned once, so a binding stays tied to one inflated tree.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCrossSellRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCsRestaurants;

  @NonNull
  public final ErrorView evCsRestaurants;

  @NonNull
  public final ShimmerView lsCsRestaurants;

  @NonNull
  public final RecyclerView rvCsRestaurants;

  @NonNull
  public final TextView tvCsRestaurantsDescription;

  @NonNull
  public final TextView tvCsRestaurantsTitle;

  /**
   * Private, so instances exist only through bind and always hold six non-null children.
   */
  private ViewCrossSellRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCsRestaurants, @NonNull ErrorView evCsRestaurants,
      @NonNull ShimmerView lsCsRestaurants, @NonNull RecyclerView rvCsRestaurants,
      @NonNull TextView tvCsRestaurantsDescription, @NonNull TextView tvCsRestaurantsTitle) {
    this.rootView = rootView;
    this.clCsRestaurants = clCsRestaurants;
    this.evCsRestaurants = evCsRestaurants;
    this.lsCsRestaurants = lsCsRestaurants;
    this.rvCsRestaurants = rvCsRestaurants;
    this.tvCsRestaurantsDescription = tvCsRestaurantsDescription;
    this.tvCsRestaurantsTitle = tvCsRestaurantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static ViewCrossSellRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrossSellRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. With true the inflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_cross_sell_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrossSellRestaurantBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, so if several views are missing, only the first one here is
    // reported.
    missingId: {
      id = R.id.cl_cs_restaurants;
      ConstraintLayout clCsRestaurants = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCsRestaurants == null) {
        break missingId;
      }

      id = R.id.ev_cs_restaurants;
      ErrorView evCsRestaurants = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (evCsRestaurants == null) {
        break missingId;
      }

      id = R.id.ls_cs_restaurants;
      ShimmerView lsCsRestaurants = (ShimmerView) ViewBindings.findChildViewById(rootView, id);
      if (lsCsRestaurants == null) {
        break missingId;
      }

      id = R.id.rv_cs_restaurants;
      RecyclerView rvCsRestaurants = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCsRestaurants == null) {
        break missingId;
      }

      id = R.id.tv_cs_restaurants_description;
      TextView tvCsRestaurantsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCsRestaurantsDescription == null) {
        break missingId;
      }

      id = R.id.tv_cs_restaurants_title;
      TextView tvCsRestaurantsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCsRestaurantsTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown, and only after all six children were found.
      return new ViewCrossSellRestaurantBinding((ConstraintLayout) rootView, clCsRestaurants,
          evCsRestaurants, lsCsRestaurants, rvCsRestaurants, tvCsRestaurantsDescription,
          tvCsRestaurantsTitle);
    }
    // Example: if rv_cs_restaurants is absent, the three lookups before it succeed, id is left at
    // that list's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
