/*
 * Binds the route_legs layout: a ConstraintLayout root holding a title TextView, a description
 * TextView, a direction ImageView and a divider View. The fields are named mapSyteZo*, while the
 * ids they are read from are map_route_legs_*. That mapping is fixed only in bind, so a search by
 * field name will not find the layout ids. inflate builds the tree and calls bind. bind looks up
 * the four children in order and throws a NullPointerException naming the first id it cannot find.
 */
package br.com.pelsavio.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.maps.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SyteZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapSyteZoDescription;

  @NonNull
  public final ImageView mapSyteZoDirection;

  @NonNull
  public final View mapSyteZoDivider;

  @NonNull
  public final TextView mapSyteZoTitle;

  private SyteZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapSyteZoDescription, @NonNull ImageView mapSyteZoDirection,
      @NonNull View mapSyteZoDivider, @NonNull TextView mapSyteZoTitle) {
    this.rootView = rootView;
    this.mapSyteZoDescription = mapSyteZoDescription;
    this.mapSyteZoDirection = mapSyteZoDirection;
    this.mapSyteZoDivider = mapSyteZoDivider;
    this.mapSyteZoTitle = mapSyteZoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyteZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyteZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates route_legs. The layout name does not follow the class name, so this is the one
    // place that ties them together.
    View root = inflater.inflate(R.layout.route_legs, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyteZoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still holding the id that failed, skipping the return.
    // With several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.map_route_legs_description;
      TextView mapSyteZoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapSyteZoDescription == null) {
        break missingId;
      }

      id = R.id.map_route_legs_direction;
      ImageView mapSyteZoDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapSyteZoDirection == null) {
        break missingId;
      }

      id = R.id.map_route_legs_divider;
      // No cast, so this check fails only on absence and any view class with this id is accepted.
      View mapSyteZoDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapSyteZoDivider == null) {
        break missingId;
      }

      id = R.id.map_route_legs_title;
      TextView mapSyteZoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapSyteZoTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SyteZoBinding((ConstraintLayout) rootView, mapSyteZoDescription,
          mapSyteZoDirection, mapSyteZoDivider, mapSyteZoTitle);
    }
    // Turns the failing integer id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
