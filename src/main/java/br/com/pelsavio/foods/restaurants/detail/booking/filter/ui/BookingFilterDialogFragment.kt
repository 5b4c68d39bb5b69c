package br.com.pelsavio.foods.restaurants.detail.booking.filter.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import bookingfilter.BookingViewCreated
import app.booking.requests.CalendarDateSelected
import app.booking.requests.FilterCallbacks
import app.booking.requests.FilterState
import app.booking.requests.ResetFilters
import app.booking.requests.SeatsCountQuantityChanged
import app.booking.requests.ShowInfoBannerAction
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.foods.databinding.FragmentDialogBookingFilterBinding
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.BookingFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.dialog.SmallTitle
import app.errors.states.IdleState
import app.booking.filter.BookingFilterFactory
import app.booking.filter.BookingFilterStateCallback

/**
 * Dialog shown to choose booking filters (date and guests) for a specific restaurant.
 *
 * Presents a calendar to select the date and a quantity selector to choose the
 * number of diners. When the user confirms, the selected [FilterState] is passed
 * to [dismissListener].
 */
class BookingFilterDialogFragment(val onBuilt: (dialog: BookingFilterDialogFragment) -> Unit = { it.dismiss() }) : BaseBottomSheet<FragmentDialogBookingFilterBinding>() {
    override val themeColor: ThemeColor by lazy {
        ThemeColor.LIGHT
    }

    /**
     * ViewBinding instance for the dialog.
     */
    override val binding: FragmentDialogBookingFilterBinding by lazy { FragmentDialogBookingFilterBinding.inflate(layoutInflater) }

    override val type: SmallTitle by lazy { BookingFilterFactory(this, 1)() as SmallTitle }

    internal val viewModel: BookingFilterViewModel by viewModel()

    var dismissListener: FilterCallbacks? = null

    /**
     * Sets up calendar and button listeners, binds LiveData, and notifies that the
     * dialog is built via [onBuilt].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The search starts before the listeners and observers below exist. The state posted
        // meanwhile is still received: LiveData hands an observer the latest value when it becomes
        // active.
        viewModel.handleInteraction(BookingViewCreated)
        // Runs after the view model has started loading and before any observer is attached.
        onBuilt(this)
        binding.mcFragmentDialogBookingFilter.setOnDateSelectedListener { dateSelected ->
            viewModel.handleInteraction(CalendarDateSelected(dateSelected))
        }

        binding.qsFragmentDialogBookingFilter.setOnValueChangedListener { _, newValue ->
            viewModel.handleInteraction(SeatsCountQuantityChanged(newValue))
        }

        // The view model answers ResetFilters by emitting a FilterState of the current date and
        // guests through confirmedBooking, which closes the dialog.
        binding.btFragmentDialogBookingFilterConfirm.setOnClickListener {
            viewModel.handleInteraction(ResetFilters.INSTANCE)
        }

        // The quantity selector stays enabled only while the state is not IdleState. The view
        // model posts IdleState when a search starts.
        viewModel.loadingState.observe(viewLifecycleOwner) { uiState ->
            binding.qsFragmentDialogBookingFilter.isEnabled = uiState != IdleState
            BookingFilterStateCallback(this, 1)(uiState)
        }

        // The free times of the chosen day (the search posts them here), shown as chips.
        viewModel.errorState.observe(viewLifecycleOwner) { BookingFilterStateCallback(this, 2)(it) }

        viewModel.isSelectionTouched.observe(viewLifecycleOwner) { touched ->
            binding.btFragmentDialogBookingFilterConfirm.isEnabled = touched
        }

        viewModel.selectedGuests.observe(viewLifecycleOwner) { guests ->
            guests?.let { binding.qsFragmentDialogBookingFilter.currentValue = it }
        }

        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            binding.mcFragmentDialogBookingFilter.setSelectedDate(date)
        }

        // Receives a FilterState, a ShowInfoBannerAction or null. When the date or guest count was
        // null, onBookingSelected gets null.
        viewModel.confirmedBooking.observe(viewLifecycleOwner) { filter ->
            when (filter) {
                is ShowInfoBannerAction -> dismissListener?.onShowSnackbar(filter.buttonConfig)
                else -> dismissListener?.onBookingSelected(filter as? FilterState)
            }
            // Both branches close the dialog.
            dismiss()
        }
    }

    /**
     * Runs on every dismissal, including after a confirmation or an error. The listener is told
     * before the dialog's own teardown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
