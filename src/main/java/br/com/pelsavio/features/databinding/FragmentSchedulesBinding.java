/*
 * Binds the schedules fragment layout: a SwipeRefreshLayout root with two ProfileCarouselViews, a
 * CrossSellRestaurantView and an ErrorView, plus four sections each wrapped in its own nested
 * binding. bind looks up eight children in a fixed order. For each nested section it passes the
 * found view to SchedulesEmptyStateBinding.bind or SchedulesHeaderViewBinding.bind before moving
 * on, so those sections are exposed as bindings rather than plain views. The first absent id ends
 * the lookup and is reported by resource name in a NullPointerException. Otherwise all references
 * go into a new instance with final fields.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.features.R;
import br.com.pelsavio.features.ui.crosssell.restaurant.CrossSellRestaurantView;
import br.com.pelsavio.features.ui.schedules.customviews.ProfileCarouselView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSchedulesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProfileCarouselView bookingCarousel;

  @NonNull
  public final CrossSellRestaurantView csRestaurant;

  @NonNull
  public final ProfileCarouselView eventCarrousel;

  @NonNull
  public final ErrorView networkError;

  /**
   * Two fields share the SchedulesEmptyStateBinding type but wrap different views found under
   * separate ids. The two header bindings work the same way.
   */
  @NonNull
  public final SchedulesEmptyStateBinding scheduleBookingEmptyState;

  @NonNull
  public final SchedulesEmptyStateBinding scheduleEventEmptyState;

  @NonNull
  public final SchedulesHeaderViewBinding schedulesHeaderBooking;

  @NonNull
  public final SchedulesHeaderViewBinding schedulesHeaderEvent;

  /**
   * The same object as rootView, because bind takes both from the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSchedulesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProfileCarouselView bookingCarousel, @NonNull CrossSellRestaurantView csRestaurant,
      @NonNull ProfileCarouselView eventCarrousel, @NonNull ErrorView networkError,
      @NonNull SchedulesEmptyStateBinding scheduleBookingEmptyState,
      @NonNull SchedulesEmptyStateBinding scheduleEventEmptyState,
      @NonNull SchedulesHeaderViewBinding schedulesHeaderBooking,
      @NonNull SchedulesHeaderViewBinding schedulesHeaderEvent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bookingCarousel = bookingCarousel;
    this.csRestaurant = csRestaurant;
    this.eventCarrousel = eventCarrousel;
    this.networkError = networkError;
    this.scheduleBookingEmptyState = scheduleBookingEmptyState;
    this.scheduleEventEmptyState = scheduleEventEmptyState;
    this.schedulesHeaderBooking = schedulesHeaderBooking;
    this.schedulesHeaderEvent = schedulesHeaderEvent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout's own root, then added to parent only on
    // request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight child ids are checked, and id is reassigned before each lookup so a break always
    // carries the failing one. For example, if only schedules_header_event is absent, every
    // earlier lookup and nested bind runs first, and the message names that id.
    missingId: {
      id = R.id.booking_carousel;
      ProfileCarouselView bookingCarousel = (ProfileCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (bookingCarousel == null) {
        break missingId;
      }

      id = R.id.csRestaurant;
      CrossSellRestaurantView csRestaurant = (CrossSellRestaurantView) ViewBindings.findChildViewById(rootView, id);
      if (csRestaurant == null) {
        break missingId;
      }

      id = R.id.event_carrousel;
      ProfileCarouselView eventCarrousel = (ProfileCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (eventCarrousel == null) {
        break missingId;
      }

      id = R.id.network_error;
      ErrorView networkError = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.schedule_booking_empty_state;
      // Kept as a plain View. It becomes the root of the nested binding built right below.
      View scheduleBookingEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBookingEmptyState == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found and before any later id is checked. Any
      // exception it throws therefore propagates ahead of a check for a missing later view.
      SchedulesEmptyStateBinding binding_scheduleBookingEmptyState = SchedulesEmptyStateBinding.bind(scheduleBookingEmptyState);

      id = R.id.schedule_event_empty_state;
      View scheduleEventEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventEmptyState == null) {
        break missingId;
      }
      // Uses the same binding class as the booking empty state but on a separate view, giving two
      // independent instances.
      SchedulesEmptyStateBinding binding_scheduleEventEmptyState = SchedulesEmptyStateBinding.bind(scheduleEventEmptyState);

      id = R.id.schedules_header_booking;
      View schedulesHeaderBooking = ViewBindings.findChildViewById(rootView, id);
      if (schedulesHeaderBooking == null) {
        break missingId;
      }
      SchedulesHeaderViewBinding binding_schedulesHeaderBooking = SchedulesHeaderViewBinding.bind(schedulesHeaderBooking);

      id = R.id.schedules_header_event;
      View schedulesHeaderEvent = ViewBindings.findChildViewById(rootView, id);
      if (schedulesHeaderEvent == null) {
        break missingId;
      }
      SchedulesHeaderViewBinding binding_schedulesHeaderEvent = SchedulesHeaderViewBinding.bind(schedulesHeaderEvent);

      // The root itself, taken by cast instead of lookup, so it can never be the id reported as
      // missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSchedulesBinding((SwipeRefreshLayout) rootView, bookingCarousel,
          csRestaurant, eventCarrousel, networkError, binding_scheduleBookingEmptyState,
          binding_scheduleEventEmptyState, binding_schedulesHeaderBooking,
          binding_schedulesHeaderEvent, swipeRefreshLayout);
    }
    // Only reached through a break. The failing id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
