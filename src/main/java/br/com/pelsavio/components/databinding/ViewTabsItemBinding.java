/*
 * Binds the tab item layout and keeps typed references to its root, divider and title views. Both
 * inflate overloads end in bind, which looks up each child once and builds a holder whose fields
 * never change after construction. Callers read these fields instead of calling findViewById
 * again.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTabsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. The layout's root doubles as the container, so bind takes
   * it by cast instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public static ViewTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // parent. The caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding it by hand below means bind always gets the inflated root,
    // not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tabs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTabsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static ViewTabsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Because this cast comes first, a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup, not with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Children are checked in a fixed order and the first miss ends the search. If both divider
      // and title are absent, the message names only divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTabsItemBinding((ConstraintLayout) rootView, container, divider, title);
    }
    // Turns the numeric id back into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
