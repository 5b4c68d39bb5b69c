/*
 * Shows one booking's details. onCreateView inflates a view binding and keeps it until
 * onDestroyView clears it. onViewCreated then subscribes to the Koin-provided
 * BookingDetailsViewModel's streams with the view lifecycle owner, wires the buttons and the error
 * view, and finally asks the view model to load. Taps and the error view's retry go back to the
 * view model as direct calls or as BookingDetailsEvent.LOAD, and the cancel button opens a
 * BookingCancelingDialogFragment built with that same view model. setChangedYourMindVisibility and
 * showSnackbar are public and read the binding, so callers need the view to exist.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.booking.source.BookingDetailsEvent

import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentBookingDetailsBinding
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel

import feedback.FeedbackType

import org.koin.androidx.viewmodel.ext.android.viewModel

import snackbar.Snackbars

class BookingDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws a
     * NullPointerException if it runs outside that window.
     */
    private var binding: FragmentBookingDetailsBinding? = null

    /**
     * The Koin viewModel delegate resolves this lazily and scopes it to this fragment, so the same
     * instance survives view recreation.
     */
    internal val viewModel: BookingDetailsViewModel by viewModel()

    private var cancelingDialog: BookingCancelingDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBookingDetailsBinding
        .inflate(
            inflater,
            container,
            false
        )
        .also {
            binding = it
        }
        .root

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the inflated views be collected while the fragment has no
        // view, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes these observers at onDestroyView, so each new
        // view gets one set instead of stacking them on the fragment's lifecycle.
        viewModel.loadingState.observe(viewLifecycleOwner) {
        }

        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
        }

        viewModel.bookingDetailsState.observe(viewLifecycleOwner) {
        }

        viewModel
            .addToCalendarEvent
            .observe(viewLifecycleOwner) {
            }

        viewModel.bookingUpdatedEvent.observe(viewLifecycleOwner) {
        }

        viewModel.errorState.observe(viewLifecycleOwner) {
        }

        // binding was assigned in onCreateView, which runs before this method.
        with(binding!!) {
            tbFragmentBookingDetailsAboutTheRestaurantMakeNewBooking.setOnClickListener {
            }

            tbFragmentBookingDetailsAboutTheRestaurantAddToCalendar.setOnClickListener {
                viewModel
                    .addToCalendar()
            }

            tbFragmentBookingDetailsChangedYourMindEditBooking.setOnClickListener {
            }

            tbFragmentBookingDetailsAboutTheRestaurantCheckTheMenu.setOnClickListener {
            }

            tbFragmentBookingDetailsChangedYourMindCancelBooking.setOnClickListener {
                // The dialog is created on the first tap and reused on later taps; it is
                // constructed with this screen's view model.
                if (cancelingDialog == null) {
                    cancelingDialog = BookingCancelingDialogFragment(viewModel)
                }

                cancelingDialog!!
                    .show(
                        parentFragmentManager,
                        ""
                    )
            }

            // Sets the error view's message and a visible retry button that resends LOAD, the same
            // event sent at the end of setup.
            evFragmentBookingDetails.run {
                title = getString(
                    R.string.fragment_connection_not_established_verify_network_settings_and_try_again_text
                )

                buttonText =
                    getString(
                        R.string.fragment_connection_not_established_try_again_button_text
                    )

                buttonVisibility = View.VISIBLE

                buttonAction = {
                    viewModel
                        .onInteract(
                            BookingDetailsEvent.LOAD
                        )
                }
            }
        }

        // The initial load is sent after all observers are attached, so whatever the view model
        // publishes in response is delivered to them.
        viewModel
            .onInteract(
                BookingDetailsEvent.LOAD
            )

        // Window setup is skipped when the fragment has no activity, because activity is null
        // then.
        activity?.window?.let { window ->
            binding!!
                .tnbFragmentBookingDetails
                .setupWindow(
                    binding!!.root,
                    window
                )
        }

        binding!!
            .tnbFragmentBookingDetails
            .setOnBackClickListener {
                // Back pops the parent fragment manager's stack only when it has entries; with an
                // empty stack the tap does nothing.
                with(parentFragmentManager) {
                    when {
                        backStackEntryCount > 0 -> {
                            popBackStack()
                        }
                    }
                }
            }
    }

    /**
     * Applies one visibility value, such as View.GONE, to all five views of the change/cancel
     * section together.
     */
    fun setChangedYourMindVisibility(visibility: Int) {
        with(binding!!) {
            tbFragmentBookingDetailsChangedYourMindCancelBooking.visibility = visibility
            tbFragmentBookingDetailsChangedYourMindEditBooking.visibility = visibility
            tvFragmentBookingDetailsChangedYourMindTitle.visibility = visibility
            tvFragmentBookingDetailsChangedYourMindDescription.visibility = visibility

            dFragmentBookingDetailsAboutTheRestaurantChangedYourMindSeparator
                .visibility = visibility
        }
    }

    /**
     * The snackbar is anchored on the binding root, so this must be called while the view exists.
     */
    fun showSnackbar(
        title: String,
        type: FeedbackType
    ) = Snackbars.make(
        binding!!.root,
        title,
        type
    ).show()

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
