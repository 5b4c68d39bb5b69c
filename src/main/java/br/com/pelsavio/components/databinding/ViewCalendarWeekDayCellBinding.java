/*
 * Binds the week-day header cell of the calendar: a ConstraintLayout root, also exposed as
 * calendarCellContainer, and a TextView for the cell's text. inflate creates the layout detached,
 * adds it to a parent when asked, and passes the root to bind, which throws a NullPointerException
 * naming the text id if that view is missing.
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

public final class ViewCalendarWeekDayCellBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, taken by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout calendarCellContainer;

  @NonNull
  public final TextView calendarCellText;

  private ViewCalendarWeekDayCellBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCalendarWeekDayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarWeekDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the week-day cell root itself, and the optional addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.view_calendar_week_day_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarWeekDayCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout calendarCellContainer = (ConstraintLayout) rootView;

      // This uses the same child id, calendar_cell_text, as the ordinary calendar cell binding,
      // even though it inflates a different layout.
      id = R.id.calendar_cell_text;
      TextView calendarCellText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarCellText == null) {
        break missingId;
      }

      return new ViewCalendarWeekDayCellBinding((ConstraintLayout) rootView, calendarCellContainer,
          calendarCellText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
