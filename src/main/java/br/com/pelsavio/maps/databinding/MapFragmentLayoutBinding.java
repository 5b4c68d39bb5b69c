/*
 * Holds typed references to the map screen's views under a ConstraintLayout root: a MapView, a
 * PrimaryButton, a FloatingActionButton, a header, a ProgressBar, a snackbar, a CardView and an
 * included route panel. inflate creates the map_fragment_layout tree and hands it to bind. bind
 * checks each required child in turn and throws a NullPointerException naming the first id that is
 * not found. The route panel is exposed as a nested RouteInfoBinding rather than a raw view, so
 * its own children are checked in the same pass and reached through mapRouteInfo's fields.
 */
package br.com.pelsavio.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar;
import br.com.pelsavio.maps.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class MapFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton mapBtnReturnMyLocation;

  @NonNull
  public final CardView mapCardSheet;

  @NonNull
  public final MapView mapContainer;

  /**
   * Holds the same object as rootView, so this field and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mapContainerLayout;

  @NonNull
  public final FloatingActionButton mapFabLocation;

  @NonNull
  public final MatarazzoHeader mapHeader;

  @NonNull
  public final ProgressBar mapLoading;

  /**
   * Nested binding whose root is the child view with id map_route_info.
   */
  @NonNull
  public final RouteInfoBinding mapRouteInfo;

  @NonNull
  public final MatarazzoSnackbar mapSnackbar;

  private MapFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton mapBtnReturnMyLocation, @NonNull CardView mapCardSheet,
      @NonNull MapView mapContainer, @NonNull ConstraintLayout mapContainerLayout,
      @NonNull FloatingActionButton mapFabLocation, @NonNull MatarazzoHeader mapHeader,
      @NonNull ProgressBar mapLoading, @NonNull RouteInfoBinding mapRouteInfo,
      @NonNull MatarazzoSnackbar mapSnackbar) {
    this.rootView = rootView;
    this.mapBtnReturnMyLocation = mapBtnReturnMyLocation;
    this.mapCardSheet = mapCardSheet;
    this.mapContainer = mapContainer;
    this.mapContainerLayout = mapContainerLayout;
    this.mapFabLocation = mapFabLocation;
    this.mapHeader = mapHeader;
    this.mapLoading = mapLoading;
    this.mapRouteInfo = mapRouteInfo;
    this.mapSnackbar = mapSnackbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.map_fragment_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return.
    // Only the first missing id in this order is reported.
    missingId: {
      id = R.id.map_btn_return_my_location;
      PrimaryButton mapBtnReturnMyLocation = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mapBtnReturnMyLocation == null) {
        break missingId;
      }

      id = R.id.map_card_sheet;
      CardView mapCardSheet = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mapCardSheet == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapView mapContainer = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup here and no way to fail, and id
      // keeps the map_container value.
      ConstraintLayout mapContainerLayout = (ConstraintLayout) rootView;

      id = R.id.map_fab_location;
      FloatingActionButton mapFabLocation = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (mapFabLocation == null) {
        break missingId;
      }

      id = R.id.map_header;
      MatarazzoHeader mapHeader = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, id);
      if (mapHeader == null) {
        break missingId;
      }

      id = R.id.map_loading;
      ProgressBar mapLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.map_route_info;
      // Kept as a plain View with no cast, because it is handed whole to RouteInfoBinding.bind,
      // which checks its children.
      View mapRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapRouteInfo == null) {
        break missingId;
      }
      // If any route panel child is missing, RouteInfoBinding.bind throws its own
      // NullPointerException naming that inner id. The exception leaves this method before the
      // map_snackbar check runs.
      RouteInfoBinding binding_mapRouteInfo = RouteInfoBinding.bind(mapRouteInfo);

      id = R.id.map_snackbar;
      MatarazzoSnackbar mapSnackbar = (MatarazzoSnackbar) ViewBindings.findChildViewById(rootView, id);
      if (mapSnackbar == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      return new MapFragmentLayoutBinding((ConstraintLayout) rootView, mapBtnReturnMyLocation,
          mapCardSheet, mapContainer, mapContainerLayout, mapFabLocation, mapHeader, mapLoading,
          binding_mapRouteInfo, mapSnackbar);
    }
    // Turns the failing integer id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
