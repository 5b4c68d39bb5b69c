/*
 * Wraps the views of the guides_and_hosts_bottom_sheet layout in one object, so callers reach its
 * list and anchor view through typed fields instead of repeated lookups. Either inflate variant
 * builds the view tree and hands the root to bind. bind looks up each required child by ID in a
 * fixed order and fails fast, naming the first one not found.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.communities.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class GuidesAndHostsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuidesAndHosts;

  @NonNull
  public final View toastAnchor;

  private GuidesAndHostsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuidesAndHosts, @NonNull View toastAnchor) {
    this.rootView = rootView;
    this.rvGuidesAndHosts = rvGuidesAndHosts;
    this.toastAnchor = toastAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidesAndHostsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidesAndHostsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the parent supply layout params;
    // attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guides_and_hosts_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidesAndHostsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing child to one shared error path; id always holds the ID
    // last tried, so the message names the view that failed.
    missingId: {
      id = R.id.rvGuidesAndHosts;
      // The cast assumes this ID is on a RecyclerView; another view type throws ClassCastException
      // instead of the missing-view error.
      RecyclerView rvGuidesAndHosts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGuidesAndHosts == null) {
        break missingId;
      }

      id = R.id.toastAnchor;
      View toastAnchor = ViewBindings.findChildViewById(rootView, id);
      if (toastAnchor == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new GuidesAndHostsBottomSheetBinding((ConstraintLayout) rootView, rvGuidesAndHosts,
          toastAnchor);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
