/*
 * Shows the user's events and bookings as two carousels with headers, empty states and a
 * full-screen error. onViewCreated wires one observer on the view model's statusDataLive for
 * events and one on loadingDataLive for bookings, then starts both loads; each disables the
 * SwipeRefreshLayout while its state is LoadingState and reveals its header when another state
 * arrives. Taps and page changes are logged through the view model's analytics methods before
 * navigating with SchedulesDependencies. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package br.com.pelsavio.features.ui.schedules

import app.analytics.events.ShopEvent

import app.schedules.callbacks.LoadingState
import app.schedules.callbacks.SchedulesFunctionAdapter
import app.schedules.callbacks.fetchLatestEventsJob
import deeplink.AppLinkRouter
import foodslink.FoodsLinkRouter

import uiutils.onClick
import uiutils.setVisible

import featureflags.ExperimentFlagKey

import featuretoggle.FeatureToggle

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import android.app.ActivityOptions
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.FragmentSchedulesBinding
import br.com.pelsavio.features.ui.schedules.bottomsheet.ScheduleStatusBottomSheetDialog

import java.util.Calendar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchedulesFragment : BaseFragment<FragmentSchedulesBinding>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every !! below assumes it is read only
     * while the view exists.
     */
    private var _binding: FragmentSchedulesBinding? = null
    internal val viewModel: SchedulesViewModel by viewModel()

    /**
     * Each inject returns a Lazy, so the dependency is resolved at its first value access.
     */
    internal val dependencyLoader = inject<SchedulesDependencies>()
    internal val resourceLoader = inject<AppLinkRouter>()
    internal val calendarLoader = inject<FoodsLinkRouter>()
    internal val featureFlags = inject<FeatureToggle>()

    /**
     * Whatever result comes back from an activity started here, the schedules are reloaded.
     */
    internal val activityLauncher = registerForActivityResult(StartActivityForResult()) {
        viewModel.loadSchedules()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSchedulesBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    override val binding: FragmentSchedulesBinding
        get() = _binding!!

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Logged on every resume, so returning to this screen counts as a new view.
        model.analytics.logScreenView(ShopEvent("", "riverside", "profile", "agenda"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers drive the same SwipeRefreshLayout, so whichever load finishes first
        // re-enables it and stops the spinner even while the other is still loading.
        observe(viewModel.statusDataLive) { state ->
            if (state is LoadingState) {
                with(_binding!!.swipeRefreshLayout) {
                    isEnabled = false
                    isRefreshing = true
                }
            } else {
                stopRefreshing()
                updateEventHeader(true)
            }
            // Every state, loading included, is then handed to SchedulesFunctionAdapter; this
            // observer passes 4 and the bookings observer passes 5.
            SchedulesFunctionAdapter(4, this).invoke(state)
        }
        observe(viewModel.loadingDataLive) { state ->
            if (state is LoadingState) {
                with(_binding!!.swipeRefreshLayout) {
                    isEnabled = false
                    isRefreshing = true
                }
            } else {
                stopRefreshing()
                updateBookingHeader(true)
            }
            SchedulesFunctionAdapter(5, this).invoke(state)
        }

        // Bind Full Error
        _binding!!.networkError.apply {
            setTitle(getString(R.string.schedule_error_title))
            setMessage(getString(R.string.schedule_error_message))
            // Retrying calls loadSchedules, the same call the swipe refresh and returning
            // activities make.
            setButtonAction { viewModel.loadSchedules() }
        }

        _binding!!.apply {
            schedulesHeaderBooking.apply {
                schedulesHeaderTitle.text = getString(R.string.booking_header_title)
                root.onClick {
                    viewModel.trackCardClick(
                        organization = "riverside",
                        type = "booking",
                        event = "see_more"
                    )
                    dependencyLoader.value.navigateTo(requireActivity()).goToBookings()
                }
            }
            schedulesHeaderEvent.apply {
                schedulesHeaderTitle.text = getString(R.string.event_header_title)
                root.onClick {
                    viewModel.trackCardClick(
                        organization = "riverside",
                        type = "events",
                        event = "see_more"
                    )
                    dependencyLoader.value.navigateTo(requireActivity()).goToEvents()
                }
            }
            eventCarrousel.apply {
                // A tap logs both a card click named by the event title and a swipe entry
                // "position+1 to title", so tapping the first card of "Expo" logs "1 to Expo"; the
                // tapped slot view is the shared element of the transition to the event detail.
                setOnItemClick { slot, position ->
                    with(getEventAt(position)) {
                        viewModel.trackCardClick(
                            organization = "riverside",
                            type = "events",
                            event = title
                        )
                        viewModel.trackCarouselSwipe(
                            organization = "riverside",
                            type = "events",
                            event = "${position.inc()} to $title"
                        )
                        val transition =
                            ActivityOptions.makeSceneTransitionAnimation(requireActivity(), slot, "")
                        dependencyLoader.value.navigateTo(requireActivity())
                            .goToEventDetail(id = id, options = transition.toBundle())
                    }
                }
                // Positions are logged 1-based: a swipe from page 0 to page 1 logs "1 to 2".
                setOnPageChangeListener { oldPosition, newPosition ->
                    viewModel.trackCarouselSwipe(
                        organization = "riverside",
                        type = "events",
                        event = "${oldPosition.inc()} to ${newPosition.inc()}"
                    )
                }
            }
            bookingCarousel.apply {
                // Same as the event carousel, but the booking's uuid names the click and is passed
                // to the booking screen, with no transition.
                setOnItemClick { _, position ->
                    with(getBookingAt(position)) {
                        viewModel.trackCardClick(
                            organization = "riverside",
                            type = "booking",
                            event = uuid
                        )
                        viewModel.trackCarouselSwipe(
                            organization = "riverside",
                            type = "booking",
                            event = "${position.inc()} to $uuid"
                        )
                        dependencyLoader.value.navigateTo(requireActivity()).goToBooking(uuid)
                    }
                }
                setOnPageChangeListener { oldPosition, newPosition ->
                    viewModel.trackCarouselSwipe(
                        organization = "riverside",
                        type = "booking",
                        event = "${oldPosition.inc()} to ${newPosition.inc()}"
                    )
                }
            }
            scheduleBookingEmptyState.apply {
                schedulesEmptyTitle.text = getString(R.string.booking_empty_state_title)
                schedulesEmptyButton.text =
                    getString(R.string.booking_empty_state_button_title)
                // Both empty states log an "empty_see_more" click before navigating.
                schedulesEmptyButton.onClick {
                    viewModel.trackCardClick(
                        organization = "riverside",
                        type = "booking",
                        event = "empty_see_more"
                    )
                    dependencyLoader.value.navigateTo(requireActivity()).goToBookingHome()
                }
            }
            scheduleEventEmptyState.apply {
                schedulesEmptyTitle.text = getString(R.string.event_empty_state_title)
                schedulesEmptyButton.text =
                    getString(R.string.event_empty_state_button_title)
                schedulesEmptyButton.onClick {
                    viewModel.trackCardClick(
                        organization = "riverside",
                        type = "events",
                        event = "empty_see_more"
                    )
                    dependencyLoader.value.navigateTo(requireActivity()).goToEvents()
                }
            }
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadSchedules()
            }
        }
        // Bookings start loading through the view model; the events state is set to LoadingState
        // here before fetchLatestEventsJob runs on the view model's dispatcher, so the spinner
        // shows from the start.
        viewModel.loadSchedules()
        val model = viewModel
        model.statusData.value = LoadingState
        model.launch(model.coroutineScope) {
            model.fetchLatestEventsJob()
        }
    }

    /**
     * Undoes the loading setup both observers apply.
     */
    internal fun stopRefreshing() {
        with(_binding!!.swipeRefreshLayout) {
            isRefreshing = false
            isEnabled = true
        }
    }

    /**
     * The booking header and carousel show only when visibility is true and the BookingFlagKey
     * flag is on, so with the flag off they stay hidden after loading too.
     */
    internal fun updateBookingHeader(visibility: Boolean) = with(_binding!!) {
        schedulesHeaderBooking.setVisible(
            visibility && featureFlags.value.getBoolean(
                ExperimentFlagKey.BookingFlagKey
            )
        )
        bookingCarousel.isVisible =
            visibility && featureFlags.value.getBoolean(
                ExperimentFlagKey.BookingFlagKey
            )
    }

    /**
     * Events have no flag, so they follow visibility directly.
     */
    internal fun updateEventHeader(visibility: Boolean) = with(_binding!!) {
        schedulesHeaderEvent.setVisible(visibility)
        eventCarrousel.isVisible = visibility
    }

    /**
     * Both order status methods show the same sheet under one tag; this one requires the steps,
     * while the next also accepts null items.
     */
    fun showOrderStatus(title: String, message: String, steps: Array<String>) {
        ScheduleStatusBottomSheetDialog.newInstance(title, message, steps)
            .showDialog(requireActivity().supportFragmentManager, "ORDER_STATUS_TAG")
    }

    /** The order status sheet, with or without its list of reasons. */
    internal fun showOrderStatusSheet(title: String, message: String, items: Array<String>?) =
        ScheduleStatusBottomSheetDialog.newInstance(title, message, items)
            .showDialog(requireActivity().supportFragmentManager, "ORDER_STATUS_TAG")
}
