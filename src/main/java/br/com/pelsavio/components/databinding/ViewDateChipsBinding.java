/*
 * Binds the date chip layout: a ConstraintLayout root, also exposed as dateChipsContainer, a body
 * container, day-of-month, day-of-week and month texts, and a divider. inflate creates the layout
 * detached, adds it to a parent when asked, and passes the root to bind. bind resolves five child
 * ids in the order written, aliasing the root between the first and second lookup, and throws a
 * NullPointerException naming the first id not found.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewDateChipsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  /**
   * This is the same object as the root view, taken by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout dateChipsContainer;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  /**
   * The divider is typed as a plain View, so bind accepts any view that carries this id, with no
   * cast that could fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView month;

  private ViewDateChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull ConstraintLayout dateChipsContainer,
      @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeek, @NonNull View divider,
      @NonNull TextView month) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.dateChipsContainer = dateChipsContainer;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.divider = divider;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the chip root, which bind then searches.
    // Attaching here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.view_date_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body_container is checked before the root is cast, so a missing body container is reported
      // even when the root has the wrong type.
      id = R.id.body_container;
      ConstraintLayout bodyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      ConstraintLayout dateChipsContainer = (ConstraintLayout) rootView;

      id = R.id.day_of_month;
      TextView dayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only a null check follows this lookup, because the field is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      return new ViewDateChipsBinding((ConstraintLayout) rootView, bodyContainer,
          dateChipsContainer, dayOfMonth, dayOfWeek, divider, month);
    }
    // id still holds the id that failed, so for example a layout lacking only month produces a
    // message with R.id.month's resource name after the four earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
