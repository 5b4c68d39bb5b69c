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

class ReservationDetailsFragment : BaseFragment<FragmentReservationDetailsBinding>() {

    private val viewModel: ReservationDetailsViewModel by viewModel()

    private var cancelingDialog: BookingCancelingDialogFragment? = null

    /**
     * Inflated on first access and then kept for this fragment object, so a recreated view reuses
     * the same binding.
     */
    override val binding: FragmentReservationDetailsBinding by lazy {
        FragmentReservationDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(viewModel) {
            // Observers follow the view lifecycle and stop receiving updates once the view is
            // destroyed.
            loadingState.observe(viewLifecycleOwner) {
            }

            errorEvent.observe(viewLifecycleOwner) {
            }

            bookingDetails.observe(viewLifecycleOwner) {
            }

            addToCalendarEvent.observe(viewLifecycleOwner) {
            }

            navigationEvent.observe(viewLifecycleOwner) {
            }

            cancellationState.observe(viewLifecycleOwner) {
            }
        }

        with(binding) {
            with(ViewUtils) {
                btnAddToCalendar.setOnClick {
                    viewModel.addToCalendar()
                }

                btnFragmentReservationDetailsEditReservation.setOnClick {
                }

                btnCheckTheMenu.setOnClick {
                }

                btnFragmentReservationDetailsCancelReservation.setOnClick {
                    // The dialog is built on the first tap and reused afterwards, sharing this
                    // fragment's view model.
                    if (cancelingDialog == null) {
                        cancelingDialog = BookingCancelingDialogFragment(viewModel)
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

                // Retry repeats the same LOAD action issued at startup.
                buttonAction =
                    {
                        viewModel.handleInteraction(
                            ReservationAction.LOAD,
                        )
                    }
            }
        }

        // Sent after the observers and click handlers are set, so the resulting state is rendered.
        viewModel.handleInteraction(
            ReservationAction.LOAD,
        )

        val topNavBar = binding.topNavBar

        // Window setup runs only when an activity is attached.
        activity?.window?.let { window ->
            topNavBar
                .setupWindow(
                    binding.root,
                    window,
                )
        }

        topNavBar.setOnBackClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Hides the change-reservation controls and replaces the event card's status label, colours
     * and icon.
     */
    fun showCancelledState() {
        with(binding) {
            changeReservationLl.isVisible = false

            val context = requireContext()
            val resources = requireContext().resources

            // Status label, colours and icon shown on the event card
            eventCardFragmentReservationDetails.setCardStatus(
                EventCardStatus(
                    context.getString(2131952513),
                    resources.getColor(2131099746, context.theme),
                    ResourcesCompat.getDrawable(resources, 2131231133, context.theme),
                    resources.getColor(2131099741, context.theme),
                ),
            )
        }
    }

    fun showSnackbar(
        title: String,
        type: FeedbackType,
    ) = Snackbars.make(
        binding.root,
        title,
        type,
    ).show()
}
