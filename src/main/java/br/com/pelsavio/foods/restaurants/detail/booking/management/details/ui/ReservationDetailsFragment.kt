/*
 * Shows reservation details on top of BaseFragment, using a binding that is inflated once per
 * fragment instance. onViewCreated sends each of the view model's six streams, and each button
 * tap, into a ReservationDetailsEvents or ReservationDetailsActions object. Each object is built
 * with this fragment and a fixed index and then invoked. viewModel, cancelingDialog, binding3 and
 * sharedViewModelLazy are internal, so code outside the class in the same module can use them.
 * Setup also configures the error view's retry, sends the first ReservationAction.LOAD and
 * prepares the top bar. showCancelledState and showSnackbar are exposed for updating the screen
 * afterwards.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import app.booking.source.ReservationAction

import br.com.pelsavio.core.ui.BaseFragment
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentReservationDetailsBinding
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel

import app.ui.card.EventCardStatus

import feedback.FeedbackType

import org.koin.androidx.viewmodel.ext.android.viewModel

import snackbar.Snackbars

import app.ui.ViewUtils
import app.ui.setOnClick
import app.booking4.ReservationDetailsActions
import app.booking4.ReservationDetailsEvents
import app.calendar.CalendarEventInserter
import org.koin.android.ext.android.inject

class ReservationDetailsFragment : BaseFragment<FragmentReservationDetailsBinding>() {

    internal val viewModel: ReservationDetailsViewModel by viewModel()

    /**
     * Internal and nullable: it is created on the first cancel tap and reused on later taps.
     */
    internal var cancelingDialog: BookingCancelingDialogFragment? = null

    // What the screen's handlers reach it by: its views and the calendar.
    internal val binding3: FragmentReservationDetailsBinding get() = binding
    /**
     * Koin's inject() returns a Lazy, so the CalendarEventInserter is resolved only when its value
     * is first read, not when the fragment is constructed.
     */
    internal val sharedViewModelLazy: Lazy<CalendarEventInserter> = inject()

    /**
     * Inflated from the fragment's layoutInflater with no parent on first access, then kept, so
     * every read for this fragment instance returns the same binding.
     */
    override val binding: FragmentReservationDetailsBinding by lazy {
        FragmentReservationDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each emission builds a new handler from this fragment and an index, 0 to 5 in the order
        // below, and calls it with the emitted value; only the index tells the six handlers apart.
        with(viewModel) {
            loadingState.observe(viewLifecycleOwner) { ReservationDetailsEvents(this@ReservationDetailsFragment, 0)(it)
            }

            errorEvent.observe(viewLifecycleOwner) { ReservationDetailsEvents(this@ReservationDetailsFragment, 1)(it)
            }

            bookingDetails.observe(viewLifecycleOwner) { ReservationDetailsEvents(this@ReservationDetailsFragment, 2)(it)
            }

            addToCalendarEvent.observe(viewLifecycleOwner) { ReservationDetailsEvents(this@ReservationDetailsFragment, 3)(it)
            }

            navigationEvent.observe(viewLifecycleOwner) { ReservationDetailsEvents(this@ReservationDetailsFragment, 4)(it)
            }

            cancellationState.observe(viewLifecycleOwner) { ReservationDetailsEvents(this@ReservationDetailsFragment, 5)(it)
            }
        }

        with(binding) {
            with(ViewUtils) {
                // Taps go through ViewUtils.setOnClick, and each one builds a
                // ReservationDetailsActions with its own index (2, 4 or 5) and calls it with no
                // arguments.
                btnAddToCalendar.setOnClick {
                    ReservationDetailsActions(this@ReservationDetailsFragment, 2)()
                }

                btnFragmentReservationDetailsEditReservation.setOnClick {
                    ReservationDetailsActions(this@ReservationDetailsFragment, 4)()
                }

                btnCheckTheMenu.setOnClick {
                    ReservationDetailsActions(this@ReservationDetailsFragment, 5)()
                }

                btnFragmentReservationDetailsCancelReservation.setOnClick {
                    // Built once and then reused; the dialog receives a ReservationDetailsEvents
                    // with index 6 rather than the view model itself.
                    if (cancelingDialog == null) {
                        cancelingDialog = BookingCancelingDialogFragment(ReservationDetailsEvents(this@ReservationDetailsFragment, 6))
                    }

                    cancelingDialog!!
                        .show(
                            parentFragmentManager,
                            "",
                        )
                }
            }

            with(errorView) {
                title =
                    getString(
                        R.string.fragment_connection_not_established_verify_network_settings_and_try_again_text,
                    )

                buttonText =
                    getString(
                        R.string.fragment_connection_not_established_try_again_button_text,
                    )

                buttonVisibility = View.VISIBLE

                // Retry resends the same LOAD action that setup sends just below.
                buttonAction =
                    {
                        viewModel.handleInteraction(
                            ReservationAction.LOAD,
                        )
                    }
            }
        }

        // Sent only after every observer is registered, so the result of the first load is
        // observed.
        viewModel.handleInteraction(
            ReservationAction.LOAD,
        )

        val topNavBar = binding.topNavBar

        activity?.window?.let { window ->
            topNavBar
                .setupWindow(
                    binding.root,
                    window,
                )
        }

        // The details are the graph's start: back goes through the activity, which the details then leave.
        topNavBar.setOnBackClickListener {
            // Back is handled by the index 0 action rather than by popping the stack here.
            ReservationDetailsActions(this, 0)()
        }
    }

    /**
     * Hides the change-reservation section and replaces the event card's status with a label, two
     * colours and an icon resolved against the current theme; requireContext throws if the
     * fragment is not attached.
     */
    fun showCancelledState() {
        with(binding) {
            changeReservationLl.isVisible = false

            val context = requireContext()
            val resources = requireContext().resources

            // Status label, colours and icon shown on the event card
            eventCardFragmentReservationDetails.cardStatus = (
                EventCardStatus(
                    context.getString(2131952513),
                    resources.getColor(2131099746, context.theme),
                    ResourcesCompat.getDrawable(resources, 2131231133, context.theme),
                    resources.getColor(2131099741, context.theme),
                )
            )
        }
    }

    /**
     * The snackbar is anchored on the binding root, which stays available because the binding is
     * never cleared.
     */
    fun showSnackbar(
        title: String,
        type: FeedbackType,
    ) = Snackbars.make(
        binding.root,
        title,
        type,
    ).show()
}
