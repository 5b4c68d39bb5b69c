/*
 * Shows the party size stepper, the calendar and the chosen day's time chips, and passes each user
 * change to BookingFilterViewModel as an interaction. The view model's live data flows back into
 * these views. The parent screen hears about party size changes and the final result through
 * whichever sibling fragment implements BookingFilterListener. newInstance must supply the
 * starting guests and date, because onViewCreated reads them from the arguments. Any confirmed
 * result dismisses the sheet, and every dismissal notifies the listener.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.booking.requests.CalendarDateSelected
import app.booking.requests.FilterState
import app.booking.requests.ResetFilters
import app.booking.requests.SeatsCountQuantityChanged
import app.booking.requests.SetBookingTableTimeEvent
import app.booking.requests.SetInitialParameters
import app.booking.requests.ShowInfoBannerAction
import app.ui.dialog.SmallTitle
import app.util.date.DateUtils2
import androidx.core.view.children
import bookingfilter.BookingFilterListener
import bookingfilter.BookingViewCreated
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentDialogBookingFilterBinding
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.BookingFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The booking filter of the booking edit: starts at the booking's party size and date, and tells the
 * edit screen (the BookingFilterListener beside it) the new party size and time, or that no table is free.
 */
class BookingFilterBottomSheetFragment : BaseBottomSheet<FragmentDialogBookingFilterBinding>() {
    override val themeColor: ThemeColor = ThemeColor.LIGHT

    /**
     * Inflated lazily from layoutInflater, so it must first be touched only once the fragment has
     * a context.
     */
    override val binding: FragmentDialogBookingFilterBinding by lazy { FragmentDialogBookingFilterBinding.inflate(layoutInflater) }

    override val type: SmallTitle by lazy { SmallTitle(getString(R.string.booking_edit_title)) }

    /**
     * Obtained through Koin's viewModel() delegate, so it is scoped to this fragment.
     */
    private val viewModel: BookingFilterViewModel by viewModel()

    /**
     * Searched again on every read among the parent manager's fragments, and the first
     * BookingFilterListener wins. If none is found it is null and each callback below is dropped.
     */
    private val listener: BookingFilterListener?
        get() = parentFragmentManager.fragments.firstNotNullOfOrNull { it as? BookingFilterListener }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment has no arguments. A missing key reads as 0 for guests or date.
        val arguments = requireArguments()
        // The booking's party and day come first, so the first search lists that day's times.
        viewModel.handleInteraction(SetInitialParameters(arguments.getInt(GUESTS), arguments.getLong(DATE_MILLIS)))
        // Sent after the initial parameters, so the view model already knows the party size and
        // day when it reacts to the view being ready.
        viewModel.handleInteraction(BookingViewCreated)

        binding.mcFragmentDialogBookingFilter.setOnDateSelectedListener { viewModel.handleInteraction(CalendarDateSelected(it)) }
        // The parent hears the new party size before the view model does, on every stepper change
        // and not only on confirm.
        binding.qsFragmentDialogBookingFilter.setOnValueChangedListener { _, newValue ->
            listener?.onPartySizeChanged(newValue)
            viewModel.handleInteraction(SeatsCountQuantityChanged(newValue))
        }
        // The confirm click only sends ResetFilters. Any outcome arrives later through
        // confirmedBooking, which closes the sheet.
        binding.btFragmentDialogBookingFilterConfirm.setOnClickListener { viewModel.handleInteraction(ResetFilters.INSTANCE) }

        // The view model decides which child of the flipper is visible, for example a loading view
        // or the content.
        viewModel.loadingState.observe(viewLifecycleOwner) { binding.vfFragmentDialogBookingFilter.displayedChild = it.displayedChild }
        // The chosen day's free times as chips: the one picked is the booking's time.
        viewModel.errorState.observe(viewLifecycleOwner) { hours ->
            binding.cgFragmentDialogBookingFilter.removeAllViews()
            (hours as Set<*>).filterIsInstance<String>().forEach { hour ->
                binding.cgFragmentDialogBookingFilter.addView(FilterChips(requireContext()).apply {
                    // The chip shows the hour reformatted with the chip pattern, and an
                    // unparseable hour gives an empty label.
                    text = DateUtils2.parseAndFormat(hour, getString(R.string.booking_filter_chip_pattern)).orEmpty()
                    // Marks only this chip as selected among the group's FilterChips children,
                    // then sends the raw hour string, not the formatted label.
                    setOnClickListener { _, _ ->
                        binding.cgFragmentDialogBookingFilter.children.forEach { (it as? FilterChips)?.chipSelected = it == this }
                        viewModel.handleInteraction(SetBookingTableTimeEvent(hour))
                    }
                })
            }
        }
        // Confirm stays disabled until the view model reports that the selection was touched.
        viewModel.isSelectionTouched.observe(viewLifecycleOwner) { binding.btFragmentDialogBookingFilterConfirm.isEnabled = it }
        // A null value is ignored, so the stepper keeps what it already shows.
        viewModel.selectedGuests.observe(viewLifecycleOwner) { guests -> guests?.let { binding.qsFragmentDialogBookingFilter.currentValue = it } }
        viewModel.selectedDate.observe(viewLifecycleOwner) { binding.mcFragmentDialogBookingFilter.setSelectedDate(it) }
        // A FilterState passes its seats count and date to the parent, and a ShowInfoBannerAction
        // reports that no table is free. Any other result notifies nobody.
        viewModel.confirmedBooking.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FilterState -> listener?.onFilterApplied(result.seatsCount, result.date)
                is ShowInfoBannerAction -> listener?.onNoAvailableTables()
            }
            // The sheet closes for every result, which in turn runs onDismiss and its listener
            // callback.
            dismiss()
        }
    }

    /**
     * Fires on every close, whether from a result or from the user, and the listener hears it
     * before the fragment's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * TAG is the public fragment tag; GUESTS and DATE_MILLIS are the argument keys that
     * newInstance writes and onViewCreated reads.
     */
    companion object {
        const val TAG = "BookingFilterBottomSheetFragment"
        private const val GUESTS = "guests"
        private const val DATE_MILLIS = "dateMillis"

        /**
         * For example, newInstance(4, millis) stores 4 under "guests" and millis under
         * "dateMillis", and the first search then starts from them.
         */
        fun newInstance(guests: Int, dateMillis: Long) = BookingFilterBottomSheetFragment().apply {
            arguments = bundleOf(GUESTS to guests, DATE_MILLIS to dateMillis)
        }
    }
}
