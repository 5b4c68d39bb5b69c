/*
 * Wraps the maps_activity_layout tree, whose ConstraintLayout root holds one required FrameLayout
 * with id maps_activity_layout. inflate builds the tree and calls bind. bind returns the binding
 * only if that FrameLayout is found under the root; otherwise it throws a NullPointerException
 * naming its id.
 */
package br.com.pelsavio.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.maps.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MapsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapsActivityLayout;

  private MapsActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapsActivityLayout) {
    this.rootView = rootView;
    this.mapsActivityLayout = mapsActivityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.maps_activity_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, maps_activity_layout is the only id this method can report as missing.
    missingId: {
      id = R.id.maps_activity_layout;
      FrameLayout mapsActivityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapsActivityLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException here.
      return new MapsActivityLayoutBinding((ConstraintLayout) rootView, mapsActivityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
