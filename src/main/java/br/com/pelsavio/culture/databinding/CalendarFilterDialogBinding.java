/*
 * Gives typed, final references to the views of the calendar_filter_dialog layout. These are a
 * Button and a TertiaryButton, a RangedCalendarView, two TextInputEditText fields each with its
 * own TextInputLayout field, a NestedScrollView, a RecyclerView, two TextViews and a plain View.
 * Callers get a binding from either inflate method or by passing an existing root to bind. All
 * three routes end in bind, which checks each of the thirteen children by id before calling the
 * private constructor. A missing child stops the process with a NullPointerException naming it,
 * and getRoot returns the ConstraintLayout at the top.
 */
package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.calendar.RangedCalendarView;
import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the calendar_filter_dialog.xml layout file. */
public final class CalendarFilterDialogBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button bCalendarFilterApply;

  @NonNull public final TertiaryButton bClearFilter;

  @NonNull public final ConstraintLayout clMainContent;

  @NonNull public final RangedCalendarView cvCalendarView;

  /**
   * Each date field is bound twice: the TextInputEditText here and the TextInputLayout further
   * down, under its own id. Both must be present in the layout for bind to succeed.
   */
  @NonNull public final TextInputEditText etDateRangeEndDate;

  @NonNull public final TextInputEditText etDateRangeStartDate;

  @NonNull public final NestedScrollView nsvCalendarFilter;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull public final RecyclerView rvCalendarFilterItems;

  @NonNull public final TextInputLayout tilDateRangeEndDate;

  @NonNull public final TextInputLayout tilDateRangeStartDate;

  @NonNull public final TextView tvDateRangeDescription;

  @NonNull public final TextView tvEventsDescription;

  /**
   * Typed as plain View, so a view of any class under this id passes both the lookup and the
   * assignment.
   */
  @NonNull public final View vCalendarFilterDivider;

  /**
   * Called only from bind, after all thirteen lookups have succeeded, so every field of a built
   * binding is non-null.
   */
  private CalendarFilterDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button bCalendarFilterApply,
      @NonNull TertiaryButton bClearFilter,
      @NonNull ConstraintLayout clMainContent,
      @NonNull RangedCalendarView cvCalendarView,
      @NonNull TextInputEditText etDateRangeEndDate,
      @NonNull TextInputEditText etDateRangeStartDate,
      @NonNull NestedScrollView nsvCalendarFilter,
      @NonNull RecyclerView rvCalendarFilterItems,
      @NonNull TextInputLayout tilDateRangeEndDate,
      @NonNull TextInputLayout tilDateRangeStartDate,
      @NonNull TextView tvDateRangeDescription,
      @NonNull TextView tvEventsDescription,
      @NonNull View vCalendarFilterDivider) {
    this.rootView = rootView;
    this.bCalendarFilterApply = bCalendarFilterApply;
    this.bClearFilter = bClearFilter;
    this.clMainContent = clMainContent;
    this.cvCalendarView = cvCalendarView;
    this.etDateRangeEndDate = etDateRangeEndDate;
    this.etDateRangeStartDate = etDateRangeStartDate;
    this.nsvCalendarFilter = nsvCalendarFilter;
    this.rvCalendarFilterItems = rvCalendarFilterItems;
    this.tilDateRangeEndDate = tilDateRangeEndDate;
    this.tilDateRangeStartDate = tilDateRangeStartDate;
    this.tvDateRangeDescription = tvDateRangeDescription;
    this.tvEventsDescription = tvEventsDescription;
    this.vCalendarFilterDivider = vCalendarFilterDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root even when a parent is
    // given. Attaching happens only below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.calendar_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path after a break knows which view was missing.
    int id;
    // Each null lookup breaks out of this block, skipping construction. Lookups run in a fixed
    // order, and that order decides which missing id gets reported.
    missingId:
    {
      id = R.id.b_calendar_filter_apply;
      Button bCalendarFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (bCalendarFilterApply == null) {
        break missingId;
      }

      id = R.id.b_clear_filter;
      TertiaryButton bClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (bClearFilter == null) {
        break missingId;
      }

      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.cv_calendar_view;
      // As with every lookup, the generic result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException.
      RangedCalendarView cvCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendarView == null) {
        break missingId;
      }

      id = R.id.et_date_range_end_date;
      TextInputEditText etDateRangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etDateRangeEndDate == null) {
        break missingId;
      }

      id = R.id.et_date_range_start_date;
      TextInputEditText etDateRangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etDateRangeStartDate == null) {
        break missingId;
      }

      id = R.id.nsv_calendar_filter;
      NestedScrollView nsvCalendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (nsvCalendarFilter == null) {
        break missingId;
      }

      id = R.id.rv_calendar_filter_items;
      RecyclerView rvCalendarFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarFilterItems == null) {
        break missingId;
      }

      id = R.id.til_date_range_end_date;
      TextInputLayout tilDateRangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDateRangeEndDate == null) {
        break missingId;
      }

      id = R.id.til_date_range_start_date;
      TextInputLayout tilDateRangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDateRangeStartDate == null) {
        break missingId;
      }

      id = R.id.tv_date_range_description;
      TextView tvDateRangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRangeDescription == null) {
        break missingId;
      }

      id = R.id.tv_events_description;
      TextView tvEventsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventsDescription == null) {
        break missingId;
      }

      id = R.id.v_calendar_filter_divider;
      // This is the last lookup; getting past it means every required child was found.
      View vCalendarFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCalendarFilterDivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CalendarFilterDialogBinding(
          (ConstraintLayout) rootView,
          bCalendarFilterApply,
          bClearFilter,
          clMainContent,
          cvCalendarView,
          etDateRangeEndDate,
          etDateRangeStartDate,
          nsvCalendarFilter,
          rvCalendarFilterItems,
          tilDateRangeEndDate,
          tilDateRangeStartDate,
          tvDateRangeDescription,
          tvEventsDescription,
          vCalendarFilterDivider);
    }
    // Example: if et_date_range_start_date is missing, the first five lookups succeed and the
    // sixth breaks with id set to R.id.et_date_range_start_date. Its resource name is fetched only
    // on this failure path, and later ids, even if also missing, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a caller can see which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
