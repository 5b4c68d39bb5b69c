/*
 * Binds the views of the adapter_calendar_filter_list layout into final typed fields: a Button,
 * two ConstraintLayouts and four TextViews under a ConstraintLayout root. Both inflate methods
 * lead into bind, which resolves each child by id and builds the binding only when all seven are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the adapter_calendar_filter_list.xml layout file. */
public final class AdapterCalendarFilterListBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button bBookEvent;

  @NonNull public final ConstraintLayout clDate;

  @NonNull public final ConstraintLayout clEventDetails;

  @NonNull public final TextView tvEventDay;

  @NonNull public final TextView tvEventLocation;

  @NonNull public final TextView tvEventMonth;

  @NonNull public final TextView tvEventName;

  /**
   * Reached only from bind, with every view already resolved, so all fields are non-null.
   */
  private AdapterCalendarFilterListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button bBookEvent,
      @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clEventDetails,
      @NonNull TextView tvEventDay,
      @NonNull TextView tvEventLocation,
      @NonNull TextView tvEventMonth,
      @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.bBookEvent = bBookEvent;
    this.clDate = clDate;
    this.clEventDetails = clEventDetails;
    this.tvEventDay = tvEventDay;
    this.tvEventLocation = tvEventLocation;
    this.tvEventMonth = tvEventMonth;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalendarFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalendarFilterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is left to the check below, so bind
    // gets the inflated root itself, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_calendar_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalendarFilterListBinding bind(@NonNull View rootView) {
    // The first lookup that returns null breaks out of this labeled block with id still set to
    // that view, so construction is skipped.
    int id;
    missingId:
    {
      id = R.id.b_book_event;
      Button bBookEvent = ViewBindings.findChildViewById(rootView, id);
      if (bBookEvent == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_event_details;
      ConstraintLayout clEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetails == null) {
        break missingId;
      }

      id = R.id.tv_event_day;
      TextView tvEventDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDay == null) {
        break missingId;
      }

      id = R.id.tv_event_location;
      TextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tv_event_month;
      TextView tvEventMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMonth == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // Casting the root means bind rejects, with ClassCastException, a root that is not a
      // ConstraintLayout.
      return new AdapterCalendarFilterListBinding(
          (ConstraintLayout) rootView,
          bBookEvent,
          clDate,
          clEventDetails,
          tvEventDay,
          tvEventLocation,
          tvEventMonth,
          tvEventName);
    }
    // Example: with tv_event_month absent, the first five lookups succeed and the sixth breaks.
    // The message then carries the resource name of R.id.tv_event_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
