/*
 * Binds a single calendar cell: a ConstraintLayout root, also exposed as calendarCellContainer,
 * and the TextView that shows the cell's text. inflate creates the layout detached, adds it to the
 * given parent when asked, and passes the root to bind, which throws a NullPointerException naming
 * calendar_cell_text if that view is absent.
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

public final class ViewCalendarCellBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind takes it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout calendarCellContainer;

  @NonNull
  public final TextView calendarCellText;

  private ViewCalendarCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarCellContainer, @NonNull TextView calendarCellText) {
    this.rootView = rootView;
    this.calendarCellContainer = calendarCellContainer;
    this.calendarCellText = calendarCellText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the cell root comes back rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.view_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so any missing-view message from this bind names
    // calendar_cell_text.
    missingId: {
      ConstraintLayout calendarCellContainer = (ConstraintLayout) rootView;

      id = R.id.calendar_cell_text;
      TextView calendarCellText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarCellText == null) {
        break missingId;
      }

      return new ViewCalendarCellBinding((ConstraintLayout) rootView, calendarCellContainer,
          calendarCellText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
