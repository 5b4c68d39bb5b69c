/*
 * Binds the hour selection layout, a LinearLayout root holding one FilterChips view. Callers
 * either inflate the layout or pass an existing view to bind. bind resolves the chips by id and
 * either returns a binding holding root and chips or throws, so a returned binding never carries a
 * null child.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.chips.FilterChips;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhHourSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterChips viewHourPills;

  private VhHourSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FilterChips viewHourPills) {
    this.rootView = rootView;
    this.viewHourPills = viewHourPills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhHourSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhHourSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is this layout's root, not parent; the
    // explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.vh_hour_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhHourSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_hour_pills;
      FilterChips viewHourPills = (FilterChips) ViewBindings.findChildViewById(rootView, id);
      if (viewHourPills == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new VhHourSelectionBinding((LinearLayout) rootView, viewHourPills);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
