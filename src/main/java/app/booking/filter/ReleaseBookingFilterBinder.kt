/*
 * Turns one incoming value into an update on a ReleaseBookingFilterDialogFragment, with kind
 * choosing the branch. The same kind also picks the callable name and JVM signature handed to
 * FunctionReferenceImpl. Each branch casts the value to the type it expects and writes it into the
 * fragment's binding or calls the fragment. The remaining branch handles banner events: a filter
 * snapshot is passed to the listener and the dialog closes, while an info banner event fills the
 * error banner. invoke returns Unit after every branch.
 */
package app.booking.filter

import app.booking.requests.BannerEvent
import app.booking.requests.FilterSnapshot
import app.booking.requests.SeatsEvent
import app.booking.requests.ShowInfoBannerEvent
import app.errors.states.BookingUiState
import app.infobanner.InfoBannerAction
import app.ui.ChipSelectionAction
import app.util.date.DateUtils2
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to one of the fragment's callbacks; kind selects which one
class ReleaseBookingFilterBinder(
    val kind: Int,
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    ReleaseBookingFilterDialogFragment::class.java,
    when (kind) {
        /**
         * Kind 0 has no case here, so it falls to the else and is described as setViewState.
         */
        1 -> "setupAvailableHoursChipGroup"
        2 -> "setConfirmButtonEnabled"
        3 -> "setSeatsCountQuantitySelectorValue"
        4 -> "setCalendarDate"
        5 -> "handleEvent"
        else -> "setViewState"
    },
    when (kind) {
        // These are JVM descriptors, each with one parameter and a void return: a Set, a boolean,
        // an int, a long, an event and a ViewState.
        1 -> "setupAvailableHoursChipGroup(Ljava/util/Set;)V"
        2 -> "setConfirmButtonEnabled(Z)V"
        3 -> "setSeatsCountQuantitySelectorValue(I)V"
        4 -> "setCalendarDate(J)V"
        5 -> "handleEvent(Lbr/com/pelsavio/foods/restaurants/detail/booking/filter/model/ReleaseBookingFilterEvent;)V"
        else -> "setViewState(Lbr/com/pelsavio/foods/utils/base/ViewState;)V"
    },
    0
), (Any?) -> Any? {
    // Reads the receiver bound in the constructor; the cast throws ClassCastException if the
    // receiver is any other type.
    private val fragment: ReleaseBookingFilterDialogFragment
        get() = receiver as ReleaseBookingFilterDialogFragment

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> fragment.binding.releaseVfFragmentDialogBookingFilter.displayedChild =
                (value as BookingUiState).displayedChild
            1 -> {
                val hours = value as Set<String>
                // Clearing first means each new hour set replaces the chips instead of adding to
                // them.
                fragment.binding.releaseCgFragmentDialogBookingFilter.removeAllViews()

                hours.forEach { hour ->
                    val context = fragment.requireContext()
                    val pattern = fragment.getString(2131952498)
                    val chip = FilterChips(context).apply {
                        // The selected state is set only when the view model holds an hour;
                        // otherwise the chip keeps its default.
                        fragment.viewModel.selectedHour?.let { selectedHour ->
                            chipSelected = selectedHour == hour
                        }
                        // The same pattern is used both as the format argument and to build the
                        // US-locale formatter.
                        text = DateUtils2.parseAndFormat(
                            hour,
                            pattern,
                            DateUtils2.createFormatter(pattern, DateUtils2.US_LOCALE)
                        ).toString()
                        // A click is forwarded to ChipSelectionAction with this chip and the hour
                        // it shows.
                        setOnClickListener { time, selected -> ChipSelectionAction(fragment, this, hour, 4)(time, selected) }
                    }
                    fragment.binding.releaseCgFragmentDialogBookingFilter.addView(chip)
                }
            }
            2 -> fragment.binding.releaseBtFragmentDialogBookingFilterConfirm.isEnabled = value as Boolean
			3 -> fragment.binding.releaseQsFragmentDialogBookingFilter.currentValue = (value as Int)
			4 -> {
				val action = SelectedDateAction(fragment, (value as Long), 1)
				// Any exception from setting the date is printed and swallowed, so invoke still
				// returns Unit.
				try {
					action()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			else -> when (val event = value as BannerEvent) {
				is FilterSnapshot -> {
					// Kind 5, and any kind not matched above, lands in this branch and expects a
					// BannerEvent.
					fragment.listener.onBookingSelected(event.guests, event.dateTimeMillis)
					// Closes after the listener has been told the choice.
					fragment.dismiss()
				}
				is ShowInfoBannerEvent -> {
					val banner = event.banner
					var infoBannerAction: InfoBannerAction? = null
					val colorResource = banner.colorResource
					// A banner action is built only when there is a color resource and the color
					// message is a SeatsEvent. Otherwise action stays null, which clears any
					// earlier one.
					if (colorResource != null) {
						val colorMessage = banner.colorMessage as? SeatsEvent
						if (colorMessage != null) {
							infoBannerAction = InfoBannerAction(
								fragment.getString(colorResource),
								{ ViewActionFunction(1, fragment, colorMessage)() }
							)
						}
					}

					fragment.binding.apply {
						errorMessageInfobanner.apply {
							message = fragment.getString(banner.labelResource)
							// The banner icon comes from the banner's backgroundResource.
							icon = banner.backgroundResource
							this.action = infoBannerAction
						}
					}
				}
			}
        }
        return Unit
    }
}
