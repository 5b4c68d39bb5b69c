/*
 * Wraps the parking_vehicle_request_progress layout, whose LinearLayout root is the only view the
 * binding keeps. bind looks up no children; it only checks the root for null and casts it.
 */
package br.com.pelsavio.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.pelsavio.parking.R;

import androidx.viewbinding.ViewBinding;

public final class ParkingVehicleRequestProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ParkingVehicleRequestProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingVehicleRequestProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingVehicleRequestProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only on request, so the LinearLayout itself reaches
    // bind.
    View root = inflater.inflate(R.layout.parking_vehicle_request_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingVehicleRequestProgressBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks for, and it reports
    // it by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ParkingVehicleRequestProgressBinding((LinearLayout) rootView);
  }
}
