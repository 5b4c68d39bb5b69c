/*
 * Gives typed access to the calendar layout: a header with month and year texts and previous and
 * next month buttons, a grid for the days, a divider, and a footer with the selected date title
 * and formatted text. The inflate overloads create the layout detached, add it to a parent when
 * asked, and pass the root to bind. bind casts the root to ConstraintLayout, stores it both as the
 * private root and as the public calendar field, then resolves ten child ids in the order written
 * and throws for the first one it cannot find.
 */
package br.com.pelsavio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.components.R;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCalendarBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, taken by casting in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout calendar;

  /**
   * The day grid is typed as GridLayout, so a view with this id of another type makes bind fail
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final GridLayout calendarGrid;

  @NonNull
  public final ConstraintLayout calendarHeader;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView month;

  @NonNull
  public final TertiaryIconButton nextMonth;

  @NonNull
  public final TertiaryIconButton previousMonth;

  @NonNull
  public final TextView selectedDateFormatted;

  @NonNull
  public final TextView selectedDateTitle;

  @NonNull
  public final TextView year;

  private ViewCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout calendar,
      @NonNull GridLayout calendarGrid, @NonNull ConstraintLayout calendarHeader,
      @NonNull Divider divider, @NonNull ConstraintLayout footerContainer,
      @NonNull TextView month, @NonNull TertiaryIconButton nextMonth,
      @NonNull TertiaryIconButton previousMonth, @NonNull TextView selectedDateFormatted,
      @NonNull TextView selectedDateTitle, @NonNull TextView year) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.month = month;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.selectedDateFormatted = selectedDateFormatted;
    this.selectedDateTitle = selectedDateTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is neither attached nor given parent layout params, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the calendar root itself. Passing true would
    // return parent, and every lookup in bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps to the code after this block while id still holds the id that
    // failed, which then becomes the exception message.
    missingId: {
      ConstraintLayout calendar = (ConstraintLayout) rootView;

      id = R.id.calendar_grid;
      // Each lookup is cast to its field type right away. A null result passes through the cast
      // unchanged and is caught by the check that follows.
      GridLayout calendarGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      ConstraintLayout calendarHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // nextMonth and previousMonth share the TertiaryIconButton type, so only the different ids
      // keep them apart.
      id = R.id.next_month;
      TertiaryIconButton nextMonth = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      TertiaryIconButton previousMonth = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.selected_date_formatted;
      TextView selectedDateFormatted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedDateFormatted == null) {
        break missingId;
      }

      id = R.id.selected_date_title;
      TextView selectedDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTitle == null) {
        break missingId;
      }

      // year is the last id checked. If only year is missing, the nine earlier lookups all succeed
      // before the block breaks with id set to R.id.year.
      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ViewCalendarBinding((ConstraintLayout) rootView, calendar, calendarGrid,
          calendarHeader, divider, footerContainer, month, nextMonth, previousMonth,
          selectedDateFormatted, selectedDateTitle, year);
    }
    // The code reaches this line only through a break, so the resource name always belongs to the
    // first id in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
