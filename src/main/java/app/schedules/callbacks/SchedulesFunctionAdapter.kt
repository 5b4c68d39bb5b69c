/*
 * Routes one-argument callbacks from the schedules screen to fragment or view-model behaviour,
 * choosing the behaviour by the index fixed at construction. invoke casts its argument for that
 * index and dispatches it: 0 and 2 go to card-click handling, 1 and 3 to carousel swipe tracking,
 * and 4 or any other index to state binding. The receiver must match the index, a
 * SchedulesViewModel for 1 and 3 and a SchedulesFragment otherwise, because each handler casts it
 * without a check. The companion supplies the owner class, name and JVM signature that the
 * FunctionReferenceImpl base reports for the same index.
 */
package app.schedules.callbacks

import androidx.core.view.isVisible
import app.analytics.events.ShopEvent
import app.analytics.events.errorType
import app.experiments.ExperimentFlagKey
import app.schedules.items.LatestScheduleItemView
import app.ui.setVisible
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.enums.ScheduleStatus
import br.com.pelsavio.features.ui.schedules.SchedulesFragment
import br.com.pelsavio.features.ui.schedules.SchedulesViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 is passed to the base, and the one index chooses both the reported reference metadata
 * and the runtime branch, so indices 0 to 5 each line up with one reported method name.
 */
class SchedulesFunctionAdapter(val index: Int, receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        referenceOwner(index),
        referenceName(index),
        referenceSignature(index),
        0,
    ),
    Function1<Any?, Any?> {

    /**
     * Applies a schedules state to the fragment's views: index 4 drives the event carousel and its
     * header, and any other index drives the booking carousel. Each state branch sets the loading,
     * error and visibility flags it needs together, so flags from the previous state are
     * overwritten. The binding is force-unwrapped, so calling this after the fragment's binding is
     * cleared throws.
     */
    fun bindState(value: SchedulesState) {
        val receiver = this.receiver as SchedulesFragment
        when (index) {
            4 -> {
                val binding = receiver.binding!!
                when (value) {
                    is SchedulesSuccessState -> {
                        val schedules = value.schedules
                        receiver.updateEventHeader(true)
                        binding.eventCarrousel.showSessionLoading = false
                        // The carousel is handed the list from the state as it is, and the loading
                        // flag is cleared just before it.
                        binding.eventCarrousel.latestScheduleViewList = schedules
                        binding.eventCarrousel.isVisible = true
                        binding.eventCarrousel.showErrorView = false
                        binding.networkError.isVisible = false
                        binding.swipeRefreshLayout.isRefreshing = false
                        receiver.stopRefreshing()
                    }
                    is LoadingState -> {
                        receiver.updateEventHeader(true)
                        // The list is emptied before the loading placeholder shows, so schedules
                        // from an earlier state are not left behind it.
                        binding.eventCarrousel.latestScheduleViewList = emptyList()
                        binding.eventCarrousel.showSessionLoading = true
                        binding.eventCarrousel.showErrorView = false
                        binding.scheduleEventEmptyState.setVisible(false)
                        binding.networkError.isVisible = false
                        receiver.stopRefreshing()
                    }
                    is SchedulesErrorState -> {
                        val reason = value.failure
                        binding.eventCarrousel.showSessionLoading = false
                        // The retry button is rewired on every error to a SchedulesRetryAction
                        // built with 3 over the view model; the booking branch builds it with 2.
                        binding.eventCarrousel.onErrorButtonClicked = SchedulesRetryAction(3, receiver.viewModel)
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.scheduleEventEmptyState.setVisible(false)

                        // A network failure shows the shared networkError view, hides the event
                        // header and disables pull-to-refresh. Any other failure shows the error
                        // inside the carousel and keeps refresh enabled.
                        if (reason is Failure.NetworkError) {
                            binding.networkError.isVisible = true
                            receiver.updateEventHeader(false)
                            binding.swipeRefreshLayout.isEnabled = false
                        } else {
                            binding.eventCarrousel.showErrorView = true
                            receiver.updateEventHeader(true)
                            binding.swipeRefreshLayout.isEnabled = true
                        }
                        val model = receiver.viewModel
                        val errorType = "loading_error"
                        val event = ShopEvent("", errorType, "agenda", 3)
                        // When the failure carries no code, an empty string is recorded as the
                        // error type.
                        event.errorType(reason.code ?: "")
                        model.analytics.logError(event)
                    }
                    is EmptyState2 -> {
                        binding.eventCarrousel.showErrorView = false
                        binding.networkError.isVisible = false
                        binding.swipeRefreshLayout.isRefreshing = false
                        // In the empty case the placeholder replaces the carousel, which is hidden
                        // outright rather than shown with an empty list.
                        binding.scheduleEventEmptyState.setVisible(true)
                        binding.eventCarrousel.isVisible = false
                        receiver.stopRefreshing()
                        val eventNoEvents = "no_events"
                        // Only the event branch logs a view for the empty case; the booking branch
                        // logs nothing.
                        receiver.viewModel.analytics.logView(ShopEvent("", "agenda", eventNoEvents, 4))
                    }
                }
            }
            else -> {
                val binding = receiver.binding!!
                when (value) {
                    is SchedulesSuccessState -> {
                        val schedules = value.schedules
                        receiver.updateBookingHeader(true)
                        binding.bookingCarousel.latestScheduleViewList = schedules
                        binding.bookingCarousel.isVisible = true
                        binding.bookingCarousel.showSessionLoading = false
                        binding.bookingCarousel.showErrorView = false
                        binding.scheduleBookingEmptyState.setVisible(false)
                        // A successful booking load hides csRestaurant, so the booking list takes
                        // its place.
                        binding.csRestaurant.isVisible = false
                        binding.networkError.isVisible = false
                        receiver.stopRefreshing()
                    }
                    is LoadingState -> {
                        // Loading is suppressed while csRestaurant is displayed. For example, with
                        // csRestaurant displayed showLoading is false, so the booking header stays
                        // hidden and no spinner appears; otherwise both show.
                        val showLoading = !binding.csRestaurant.isDisplayed()
                        receiver.updateBookingHeader(showLoading)
                        binding.bookingCarousel.showSessionLoading = showLoading
                        binding.bookingCarousel.showErrorView = false
                        binding.bookingCarousel.latestScheduleViewList = emptyList()
                        binding.scheduleBookingEmptyState.setVisible(false)
                        binding.networkError.isVisible = false
                        receiver.stopRefreshing()
                    }
                    is SchedulesErrorState -> {
                        val reason = value.failure
                        binding.bookingCarousel.showSessionLoading = false
                        // This shares its retry construction with the event branch, but with 2 in
                        // place of 3.
                        binding.bookingCarousel.onErrorButtonClicked = SchedulesRetryAction(2, receiver.viewModel)
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.scheduleBookingEmptyState.setVisible(false)

                        if (reason is Failure.NetworkError) {
                            binding.networkError.isVisible = true
                            receiver.updateBookingHeader(false)
                            binding.swipeRefreshLayout.isEnabled = false
                        } else {
                            binding.bookingCarousel.showErrorView = true
                            receiver.updateBookingHeader(true)
                            binding.swipeRefreshLayout.isEnabled = true
                        }
                        val model = receiver.viewModel
                        val errorType = "loading_error"
                        val event = ShopEvent("", errorType, "agenda", 3)
                        event.errorType(reason.code ?: "")
                        model.analytics.logError(event)
                    }
                    is EmptyState2 -> {
                        binding.bookingCarousel.showSessionLoading = false
                        binding.bookingCarousel.showErrorView = false
                        binding.networkError.isVisible = false
                        val restaurantHidden = !binding.csRestaurant.isDisplayed()
                        val flagEnabled = receiver.featureFlags.value.getBoolean(ExperimentFlagKey)
                        // The placeholder and the booking header appear only when both hold. For
                        // example, with csRestaurant hidden but the ExperimentFlagKey flag false,
                        // both stay hidden; with the restaurant displayed they stay hidden
                        // whatever the flag is.
                        binding.scheduleBookingEmptyState.setVisible(restaurantHidden && flagEnabled)
                        binding.schedulesHeaderBooking.setVisible(restaurantHidden && flagEnabled)
                        binding.bookingCarousel.isVisible = false
                        receiver.stopRefreshing()
                    }
                }
            }
        }
    }

    /**
     * Passes the swipe direction string to the view model's tracker. Index 1 tags it as the
     * culture events carousel, and every other index, which is 3 when reached through invoke, tags
     * it as the foods bookings carousel.
     */
    fun trackCarouselInteraction(orientation: String) {
        val receiver = this.receiver as SchedulesViewModel
        when (index) {
            1 -> receiver.trackCarouselSwipe("culture", orientation, "events")
            else -> receiver.trackCarouselSwipe("foods", orientation, "bookings")
        }
    }

    /**
     * Handles a tap on a schedule card. Index 0 treats the card as an event ticket and reacts to
     * its status; any other index, which is 2 when reached through invoke, treats it as a booking
     * and opens its details. Both paths record the click through the view model first.
     */
    fun onCardClicked(item: LatestScheduleItemView) {
        val receiver = this.receiver as SchedulesFragment
        when (index) {
            0 -> {
                val status = item.status
                // The tracked label is the item name with "_events" appended, so an itemName of
                // "show" gives "show_events". The status name is null when the status is null.
                receiver.viewModel.trackCardClick("culture", String.format("%s_events", item.itemName), status?.name)
                when (status) {
                    // Only an available ticket navigates; the intent comes from dependencyLoader
                    // and is built from the item id.
                    ScheduleStatus.TICKET_AVAILABLE -> {
                        val ticketId = item.itemId
                        receiver.startActivity(
                            receiver.dependencyLoader.value.navigateToDetails(receiver.requireContext(), ticketId),
                        )
                    }
                    ScheduleStatus.PAYMENT_APPROVED -> {
                        val title = receiver.getString(R.string.schedules_status_payment_approved_title)
                        val message = receiver.getString(R.string.schedules_status_payment_approved_message)
                        receiver.showOrderStatusSheet(title, message, null)
                    }
                    // Pending payment is the only status whose sheet gets a list, made of the
                    // seven option strings; the other sheets pass null items.
                    ScheduleStatus.PAYMENT_PENDING -> {
                        val title = receiver.getString(R.string.schedules_pending_events_title)
                        val message = receiver.getString(R.string.schedules_pending_events_motives)
                        val eventItems = arrayOf(
                            receiver.getString(R.string.schedules_pending_events_option1),
                            receiver.getString(R.string.schedules_pending_events_option2),
                            receiver.getString(R.string.schedules_pending_events_option3),
                            receiver.getString(R.string.schedules_pending_events_option4),
                            receiver.getString(R.string.schedules_pending_events_option5),
                            receiver.getString(R.string.schedules_pending_events_option6),
                            receiver.getString(R.string.schedules_pending_events_option7)
                        )
                        receiver.showOrderStatusSheet(title, message, eventItems)
                    }
                    ScheduleStatus.PAYMENT_FAILED -> {
                        val title = receiver.getString(R.string.schedules_pending_invalid_cpf_title)
                        val message = receiver.getString(R.string.schedules_pending_invalid_cpf_message)
                        receiver.showOrderStatusSheet(title, message, null)
                    }
                    // An unavailable ticket is tracked but otherwise does nothing.
                    ScheduleStatus.TICKET_UNAVAILABLE -> {
                        Unit
                    }
                    // A card with no status still gets a sheet, using its own title and message
                    // pair.
                    null -> {
                        val title = receiver.getString(R.string.schedules_pending_payment_invalid_cpf_title)
                        val message = receiver.getString(R.string.schedules_pending_payment_invalid_cpf_message)
                        receiver.showOrderStatusSheet(title, message, null)
                    }
                }
            }
            else -> {
                // Booking clicks always pass null as the status to the tracker.
                receiver.viewModel.trackCardClick("foods", String.format("%s_bookings", item.itemName), null)
                // The details URL is built from the place id, the item name and the item id, in
                // that order.
                val detailsUrl = receiver.calendarLoader.value
                    .buildDetailsUrl(
                        item.placeId,
                        item.itemName,
                        item.itemId,
                    )
                // When createIntent returns null nothing is launched; otherwise the intent goes
                // through activityLauncher rather than startActivity, unlike the ticket path.
                receiver.resourceLoader.value.createIntent(receiver.requireContext(), detailsUrl)
                    ?.let { receiver.activityLauncher.launch(it, null) }
            }
        }
    }

    /**
     * Casts the argument to the type that each index expects, so an argument of the wrong type
     * throws ClassCastException. It returns Unit, which fits the Any? result of Function1.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> onCardClicked(value as LatestScheduleItemView)
            1 -> trackCarouselInteraction(value as String)
            2 -> onCardClicked(value as LatestScheduleItemView)
            3 -> trackCarouselInteraction(value as String)
            4 -> bindState(value as SchedulesState)
            else -> bindState(value as SchedulesState)
        }
    }

    // Each index stands for one bound function reference; owner, name and signature describe it.
    private companion object {
        /**
         * Indices 1 and 3 report view-model methods, matching the SchedulesViewModel cast in
         * trackCarouselInteraction; all the others report fragment methods.
         */
        fun referenceOwner(index: Int): Class<*> = when (index) {
            1, 3 -> SchedulesViewModel::class.java
            else -> SchedulesFragment::class.java
        }

        /**
         * Index 0 falls to the else branch and reports launchTicketOptions.
         */
        fun referenceName(index: Int): String = when (index) {
            1 -> "trackEventCarouselInteraction"
            2 -> "launchBookingOrderDetailActivity"
            3 -> "trackBookingCarouselInteraction"
            4 -> "bindEvents"
            5 -> "bindBookings"
            else -> "launchTicketOptions"
        }

        /**
         * These are JVM descriptors, with the parameter type in parentheses and V for a void
         * return; each one names the same method as referenceName does for that index.
         */
        fun referenceSignature(index: Int): String = when (index) {
            1 -> "trackEventCarouselInteraction(Ljava/lang/String;)V"
            2 -> "launchBookingOrderDetailActivity(Lbr/com/pelsavio/features/entity/schedules/LatestScheduleItemView;)V"
            3 -> "trackBookingCarouselInteraction(Ljava/lang/String;)V"
            4 -> "bindEvents(Lbr/com/pelsavio/features/ui/schedules/SchedulesViewModel\$LatestSchedulesState;)V"
            5 -> "bindBookings(Lbr/com/pelsavio/features/ui/schedules/SchedulesViewModel\$LatestSchedulesState;)V"
            else -> "launchTicketOptions(Lbr/com/pelsavio/features/entity/schedules/LatestScheduleItemView;)V"
        }
    }
}
