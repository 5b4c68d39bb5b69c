/*
 * Runs one of several chip-click behaviours, chosen by selectionHandlerType, and casts the three
 * stored arguments to what that branch expects. Type 0 is a lookup with a fallback. Types 1 and 2
 * update a date or hour chip and pass its SessionInfo to a ChipSessionAdapter. Higher types clear
 * a dialog's chip group, then send the dialog's view model either the tapped time or another
 * interaction.
 */
package app.ui

import androidx.core.view.children
import app.booking.requests.ConfirmAction
import app.booking.requests.NoTimeSelected
import app.booking.requests.SetBookingTableTimeAction
import app.booking.requests.SetBookingTableTimeEvent
import app.ticket.selection.ChipSessionAdapter
import app.ticket.selection.SessionInfo
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.chips.DateChips
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment

/**
 * Each argument must match the type its branch casts it to, or invoke throws when that branch
 * runs.
 */
class ChipSelectionAction(
    val selectionHandlerType: Int,
    val constructorArg1: Any?,
    val constructorArg2: Any?,
    val constructorArg3: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selectionHandlerType) {
            // Lookup that falls back to a default value
            0 -> {
                // p2 is ignored here. If the finder returns null for p1 and the key,
                // constructorArg3 is returned, which makes this the only branch that returns
                // something other than Unit.
                return (constructorArg1 as (Any?, String) -> Any?).invoke(p1, constructorArg2 as String) ?: constructorArg3
            }
        
            // Date chip: stays selected and reports its session
            1 -> {
                with(constructorArg1 as DateChips) {
                    val adapter = constructorArg2 as ChipSessionAdapter
                    val selected = constructorArg3 as SessionInfo
                    val isAlreadySelected = p2 as Boolean
                    // p2 must be a Boolean. The chip is selected only when p2 is false, while the
                    // adapter is notified either way.
                    if (!isAlreadySelected) this.chipSelected = true
                    adapter.onItemSelected(selected)
                }
            }
            // Hour chip: marks the hour as chosen and reports the session
            2 -> {
                with(constructorArg1 as SessionInfo) {
                    val chips = constructorArg2 as FilterChips
                    val adapter = constructorArg3 as ChipSessionAdapter
                    // p1 and p2 are not read in this branch.
                    this.hourEnabled = true
                    chips.chipSelected = true
                    adapter.onItemSelected(this)
                }
            }
            // Booking filter time chip: single selection in the group
            3 -> {
                with(constructorArg1 as BookingFilterDialogFragment) {
                    val timeText = constructorArg2 as String
                    val chips = constructorArg3 as FilterChips
                    val isAlreadySelected = p2 as Boolean
                   
                    // Clearing every FilterChips child first leaves at most the tapped chip
                    // selected. Child views of other types are skipped.
                    binding.cgFragmentDialogBookingFilter.children.forEach { chipView ->
                        if (chipView is FilterChips) {
                            chipView.chipSelected = false
                        }
                    }
                    // On true, the chip is reselected and its time text is sent as
                    // SetBookingTableTimeEvent. On false, every chip stays cleared and
                    // ConfirmAction is sent.
                    if (isAlreadySelected) {
                        chips.chipSelected = true
                        viewModel.handleInteraction(SetBookingTableTimeEvent(timeText))
                    } else {
                        viewModel.handleInteraction(ConfirmAction.INSTANCE)
                    }
                }
            }
            else -> {
                with(constructorArg1 as ReleaseBookingFilterDialogFragment) {
                    val timeText = constructorArg2 as String
                    val chips = constructorArg3 as FilterChips
                    val isAlreadySelected = p2 as Boolean
                    
                    binding.releaseCgFragmentDialogBookingFilter.children.forEach { chipView ->
                        if (chipView is FilterChips) {
                            chipView.chipSelected = false
                        }
                    }
                    // Same pattern on the release dialog: true selects the chip and sends
                    // SetBookingTableTimeAction, and false sends NoTimeSelected.
                    viewModel.handleInteraction(
                        if (isAlreadySelected) {
                            chips.chipSelected = true
                            SetBookingTableTimeAction(timeText)
                        } else {
                            NoTimeSelected.INSTANCE
                        }
                    )
                }
            }
        }
        return Unit
    }
    /**
     * Puts the bottom sheet, time text and chip in arg1, arg2 and arg3, which is the order types 3
     * and above cast them in.
     */
    constructor(baseBottomSheet: BaseBottomSheet<*>, chips: FilterChips, timeValue: String, selectionHandlerType: Int): this(
        selectionHandlerType = selectionHandlerType,
        constructorArg1 = baseBottomSheet,
        constructorArg2 = timeValue,
        constructorArg3 = chips
    )
}
