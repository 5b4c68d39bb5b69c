/*
 * Wraps the two views of the no-event layout, an error view and a top bar, in typed fields, with
 * inflate building the layout and bind looking each view up by id, throwing on the first one
 * missing.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityNoEventAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView evNotAvailable;

  @NonNull
  public final TopNavBar tnbNotAvailable;

  private ActivityNoEventAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView evNotAvailable, @NonNull TopNavBar tnbNotAvailable) {
    this.rootView = rootView;
    this.evNotAvailable = evNotAvailable;
    this.tnbNotAvailable = tnbNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoEventAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoEventAvailableBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_event_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoEventAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Checked in order, so if both views are absent the message names evNotAvailable.
    missingId: {
      id = R.id.evNotAvailable;
      ErrorView evNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (evNotAvailable == null) {
        break missingId;
      }

      id = R.id.tnbNotAvailable;
      TopNavBar tnbNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tnbNotAvailable == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityNoEventAvailableBinding((ConstraintLayout) rootView, evNotAvailable,
          tnbNotAvailable);
    }
    // Resolves the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
