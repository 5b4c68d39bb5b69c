/*
 * Shows a full-screen bottom sheet with three buttons and reports which one was pressed through
 * onResult. The onBuilt callback runs at the end of onViewCreated, after the click listeners are
 * set, so a caller can attach onResult there. The view-model constructor uses this to turn each
 * action into a BookingDetailsEvent. Close and ternary dismiss the sheet right after reporting.
 * Primary leaves the sheet open, so showLoadingState can lock the sheet while the work runs.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog as QuitBottomSheetDialog
import br.com.pelsavio.foods.R
import app.booking.source.BookingDetailsEvent
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.BookingDetailsViewModel
import br.com.pelsavio.foods.databinding.FragmentDialogBookingCancelingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BookingCancelingDialogFragment(private val onBuilt: (BookingCancelingDialogFragment) -> Unit) : BottomSheetDialogFragment() {

    private var _binding: FragmentDialogBookingCancelingBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws, so showLoadingState must only be
     * called once the view exists.
     */
    private val binding get() = _binding!!

    /**
     * While this is null, taps still dismiss the sheet where they would, but nothing is reported.
     */
    var onResult: ((BookingCancelingActionName) -> Unit)? = null

    /** Used by the system when it recreates the fragment. */
    constructor() : this({ })

    /** The booking details' cancel sheet: cancelling, keeping and closing go to [viewModel]. */
    constructor(viewModel: BookingDetailsViewModel) : this({ dialog ->
        dialog.onResult = { action ->
            viewModel.onInteract(
                when (action) {
                    BookingCancelingActionName.PRIMARY -> BookingDetailsEvent.CancelingPrimaryClicked
                    BookingCancelingActionName.TERNARY -> BookingDetailsEvent.CancelingTernaryClicked
                    BookingCancelingActionName.CLOSE -> BookingDetailsEvent.CancelingCloseClicked
                }
            )
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogBookingCancelingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btFragmentDialogBookingCancellingClose.setOnClickListener {
            onResult?.invoke(BookingCancelingActionName.CLOSE)
            dismiss()
        }
        binding.btFragmentDialogBookingCancellingPrimary.setOnClickListener {
            onResult?.invoke(BookingCancelingActionName.PRIMARY)
        }
        binding.btFragmentDialogBookingCancellingTernary.setOnClickListener {
            onResult?.invoke(BookingCancelingActionName.TERNARY)
            dismiss()
        }
        // Runs last so the callback gets a fully wired sheet; with the no-argument constructor it
        // does nothing, so after recreation onResult stays null unless something sets it again.
        onBuilt(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is stretched to match its parent and pinned to the bottom, and the behavior
        // starts expanded so the sheet does not open half-collapsed.
        return QuitBottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog).apply {
            window?.attributes?.gravity = Gravity.BOTTOM
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Locks the dialog while the cancellation is in progress; the flag is not consulted.
    fun showLoadingState(isLoading: Boolean) {
        binding.btFragmentDialogBookingCancellingPrimary.loading = true
        binding.btFragmentDialogBookingCancellingTernary.isEnabled = false
        binding.btFragmentDialogBookingCancellingClose.isEnabled = false
        // This also stops back presses and outside taps from dismissing the sheet while loading.
        isCancelable = false
    }

    /**
     * Identifies the pressed button; the view-model constructor maps each value to exactly one
     * BookingDetailsEvent.
     */
    enum class BookingCancelingActionName {
        PRIMARY,
        TERNARY,
        CLOSE;
    }
}
