/*
 * View binding for the ticket_scanner_activity layout, holding its ConstraintLayout root, the
 * camera SurfaceView and the TopNavBar. Both inflate overloads inflate the layout and hand it to
 * bind. bind looks up each required child by id and builds the binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package br.com.pelsavio.parking.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.parking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for ticket_scanner_activity: the camera preview surface under the top bar.
 */
public final class TicketScannerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final TopNavBar topNavBar;

  private TicketScannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraSurfaceView, @NonNull TopNavBar topNavBar) {
    this.rootView = rootView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root stays the layout itself.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ticket_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketScannerActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the id that was not found. Only a full match
    // reaches the return.
    missingId: {
      id = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      TopNavBar topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TicketScannerActivityBinding((ConstraintLayout) rootView, cameraSurfaceView,
          topNavBar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
