/*
 * Shows a bottom sheet where the user picks a day, a guest count and one of that day's free times.
 * Each input goes to ReleaseBookingFilterViewModel as an event, and its LiveData is mirrored back
 * onto the calendar, the quantity selector and the confirm button. When confirmedBooking emits,
 * the result goes to the ConfirmNavigator and the sheet closes.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.filter.ui

import android.os.Bundle
import android.view.View
import app.booking.filter.ReleaseBookingFilterBinder
import app.booking.requests.ConfirmNavigator
import app.booking.requests.DateSelected
import app.booking.requests.FilterButtonClicked
import app.booking.requests.FilterSnapshot
import app.booking.requests.NoTimeSelected
import app.booking.requests.SeatsCountChanged
import app.booking.requests.ShowInfoBannerEvent
import app.booking.requests.ViewCreated
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.foods.databinding.FragmentReleaseDialogBookingFilterBinding
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.ReleaseBookingFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import app.errors.states.IdleState

/**
 * The title and listener arrive only through the constructor. An instance built with the defaults
 * has a no-op listener, which is why a restored sheet dismisses itself at the end of
 * onViewCreated.
 */
class ReleaseBookingFilterDialogFragment(
    type: TitleAndDescription = TitleAndDescription("", ""),
    internal val listener: ConfirmNavigator = object : ConfirmNavigator {},
) : BaseBottomSheet<FragmentReleaseDialogBookingFilterBinding>() {
    override val type: BottomSheetType = type

    override val themeColor: ThemeColor by lazy {
        ThemeColor.LIGHT
    }
    internal val viewModel: ReleaseBookingFilterViewModel by viewModel()

    override val binding by lazy { FragmentReleaseDialogBookingFilterBinding.inflate(layoutInflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        mcFragmentDialogBookingFilter.apply {
            setOnDateSelectedListener {
                viewModel.handleInteraction(DateSelected(it))
            }
            showSelectedDateInFooter = false
        }

        // When the selectedGuests observer sets currentValue, it can only repeat the stored count.
        // The ViewModel ignores an unchanged count, so this starts no extra search.
        releaseQsFragmentDialogBookingFilter.setOnValueChangedListener { _, it ->
            viewModel.handleInteraction(SeatsCountChanged(it))
        }

        // The ViewModel emits on confirmedBooking only when both a time slot and a guest count are
        // set, so a click with no chosen time does nothing.
        releaseBtFragmentDialogBookingFilterConfirm.setOnClickListener {
            viewModel.handleInteraction(FilterButtonClicked.INSTANCE)
        }

        // A search posts IdleState when it starts, so the guest selector is disabled while that
        // state holds and enabled for any other state.
        viewModel.loadingState.observe(viewLifecycleOwner) { uiState ->
            releaseQsFragmentDialogBookingFilter.isEnabled = uiState != IdleState
            ReleaseBookingFilterBinder(0, this@ReleaseBookingFilterDialogFragment)(uiState)
        }

        // The free times of the chosen day (the search posts them here), shown as chips; the search
        // has already enabled confirm when the chosen time is still among them.
        viewModel.errorState.observe(viewLifecycleOwner) {
            ReleaseBookingFilterBinder(1, this@ReleaseBookingFilterDialogFragment)(it)
        }

        // Turned off whenever a search starts, and turned on when a non-empty time slot is picked.
        viewModel.isConfirmEnabled.observe(viewLifecycleOwner) { enabled ->
            releaseBtFragmentDialogBookingFilterConfirm.isEnabled = enabled
        }

        viewModel.selectedGuests.observe(viewLifecycleOwner) { guests ->
            guests?.let { releaseQsFragmentDialogBookingFilter.currentValue = it }
        }

        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            mcFragmentDialogBookingFilter.setSelectedDate(date)
        }

        // Every emission closes the sheet, including values that are neither a banner event nor a
        // snapshot.
        viewModel.confirmedBooking.observe(viewLifecycleOwner) { filter ->
            when (filter) {
                is ShowInfoBannerEvent -> listener.onButtonErrorClicked(filter.buttonConfig)
                is FilterSnapshot -> listener.apply {
                    onBookingSelected(
                        guests = filter.guests,
                        dateTimeMillis = filter.dateTimeMillis,
                    )
                }
            }
            dismiss()
        }

        // Sent only after all observers exist. It seeds the restaurant, guests and day from the
        // session and runs the first search.
        viewModel.handleInteraction(ViewCreated.INSTANCE)
        // A sheet the framework re-created after a rotation or a restore has lost its caller's
        // title and listener, so it closes; the screen opens a new one on the next tap.
        if (savedInstanceState != null) dismiss()
    }
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
