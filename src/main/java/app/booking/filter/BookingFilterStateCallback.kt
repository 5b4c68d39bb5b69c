/*
 * Applies each value observed from the booking filter dialog's view model, either rendering it
 * onto the dialog's views or sending it back to the view model as an interaction. The kind fixed
 * at construction decides how the untyped value is cast: a picked calendar date, the displayed
 * child, the set of date chips, the confirm button state, the current seat value, a selected date,
 * or a banner action. One instance is meant per observed stream, so each must only receive values
 * of the type its branch casts to, or a ClassCastException follows.
 */
package app.booking.filter

import app.booking.requests.ApplyButtonConfig
import app.booking.requests.BannerAction
import app.booking.requests.CalendarDateSelected
import app.booking.requests.CancelButtonConfig
import app.booking.requests.FilterInfoAction
import app.booking.requests.FilterState
import app.booking.requests.ShowInfoBannerAction
import app.errors.states.BookingUiState
import app.infobanner.InfoBannerAction
import app.ui.ChipSelectionAction
import app.util.date.DateUtils2
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment

// Observer of the booking filter dialog; kind selects which state is rendered.
public class BookingFilterStateCallback(
    val fragment: BookingFilterDialogFragment, val kind: Int
) : (Any?) -> Unit {

    override fun invoke(e: Any?) {
        when (kind) {
            // A null date is ignored; a non-null one is forwarded as a CalendarDateSelected
            // interaction.
            0 -> (e as Long?)?.let {
                fragment.viewModel.handleInteraction(CalendarDateSelected(it))
            }

            1 -> {
                val state = e as BookingUiState
                fragment.binding.vfFragmentDialogBookingFilter.displayedChild = state.displayedChild
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val dates = e as Set<String>
                // Existing chips are removed first so each emission replaces the chip group's
                // content instead of appending to it.
                fragment.binding.cgFragmentDialogBookingFilter.removeAllViews()
                // Each date string yields one chip only while the fragment has a context; the
                // display pattern is read from a string resource per date.
                dates.map { date ->
                    fragment.context?.let { context ->
                        val pattern = fragment.getString(2131952498)
                        FilterChips(context).apply {
                            // The date string is parsed and reformatted with the same pattern,
                            // using a US-locale formatter.
                            text = DateUtils2.parseAndFormat(
                                date, pattern, DateUtils2.createFormatter(pattern, DateUtils2.US_LOCALE)
                            ).toString()
                            // The chip's click hands the original date string, not its displayed
                            // text, to a ChipSelectionAction of kind 3 built per click.
                            setOnClickListener { time, selected ->
                                ChipSelectionAction(
                                    fragment, this, date, 3
                                )(time, selected)
                            }
                        }
                    }
                }.forEach { chip ->
                    fragment.binding.cgFragmentDialogBookingFilter.addView(
                        chip
                    )
                }
            }

            3 -> {
                val enabled = e as Boolean
                fragment.binding.btFragmentDialogBookingFilterConfirm.isEnabled = enabled
            }

            4 -> {
                val currentValue = e as Int
                fragment.binding.qsFragmentDialogBookingFilter.currentValue = currentValue
            }

            5 -> {
                val date = e as Long
                val block = SelectedDateAction(fragment, date, 0)
                // Any exception from the selected-date action is printed and swallowed, so a
                // failing date does not escape the observer callback.
                try {
                    block.invoke()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            else -> {
                val action = e as BannerAction
                fragment.run {
                    // Only these two BannerAction types are handled; any other value passes
                    // through with no effect.
                    when (action) {
                        is FilterState -> {
                            val selectedDate = action.date
                            // The listener gets seat count and date before the dialog closes; with
                            // no listener the dialog still dismisses.
                            dismissListener?.onDateAndSeatsSelected(action.seatsCount, selectedDate)
                            dismiss()
                        }

                        is ShowInfoBannerAction -> {
                            val style = action.style
                            // The style is matched against two singleton configs; any other style
                            // calls neither listener method but still updates the banner.
                            when (style) {
                                ApplyButtonConfig.INSTANCE -> dismissListener?.onSeatsCountSelected(null)
                                CancelButtonConfig.INSTANCE -> dismissListener?.onApply()
                            }
                            var infoAction: InfoBannerAction? = null
                            val actionLabel = style.colorResource
                            // An action button is built only when both colorResource is non-null
                            // and actionTarget is a FilterInfoAction; otherwise infoAction stays
                            // null and the banner's previous action is cleared.
                            if (actionLabel != null) {
                                val target = style.actionTarget as? FilterInfoAction
                                if (target != null) {
                                    infoAction = InfoBannerAction(
                                        getString(actionLabel.toInt()),
                                        { ViewActionFunction(0, this, target)() }
                                    )
                                }
                            }
                            // Message, icon and action are all assigned on every emission, so no
                            // banner content from an earlier style survives.
                            binding.ibFragmentDialogBookingFilter.run {
                                message = getString(style.labelResource)
                                icon = style.backgroundResource
                                this.action = infoAction
                            }
                        }
                    }
                }
            }
        }
    }
}
