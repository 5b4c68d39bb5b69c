/*
 * Routes a CharSequence to one of four handlers chosen by kind. Kinds 0 and 2 return the text
 * reduced by the CalendarFilterDialog's digitOnly. Kind 1 validates a start date and any other
 * kind validates an end date, storing the result in the CalendarFilterViewModel's validation
 * state. The receiver is cast to the type the kind expects, so the kind and receiver must match.
 */
package app.calendar2

import app.screenstate.ViewState as ValidationState
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel.InvalidType
import br.com.pelsavio.culture.ui.events.details.viewmodel.Invalid as InvalidState
import br.com.pelsavio.culture.ui.events.filters.calendar.CalendarFilterDialog

class CalendarDateReference(
    private val kind: Int,
    private val receiver: Any,
) : (CharSequence) -> Any {
    override fun invoke(p1: CharSequence): Any {
        // Only 0, 1 and 2 are matched here, so every other value, such as 3 or -1, falls through
        // to the end-date handler.
        when (kind) {
            0 -> return digits(receiver, p1)
            1 -> return inputStartDate(receiver, p1)
            2 -> return safeDigits(receiver, p1)
        }
        // The date handlers return Unit, which is what invoke yields for those kinds.
        return inputEndDate(receiver, p1)
    }

    private fun digits(receiver: Any, p0: CharSequence): CharSequence {
        return (receiver as CalendarFilterDialog).digitOnly(p0)
    }

    private fun safeDigits(receiver: Any, p0: CharSequence): CharSequence {
        return (receiver as CalendarFilterDialog).digitOnly(p0)
    }

    private inline fun inputStartDate(receiver: Any, p0: CharSequence) {
        val vm = receiver as CalendarFilterViewModel
        // Only a 10-character input reaches validateDate; for example 9 characters gives
        // INCOMPLETE and 11 gives INVALID_PATTERN.
        val validation: ValidationState = when {
            p0.isEmpty() -> InvalidState(InvalidType.EMPTY)
            p0.length < 10 -> InvalidState(InvalidType.INCOMPLETE)
            p0.length == 10 -> vm.validateDate(p0)
            else -> InvalidState(InvalidType.INVALID_PATTERN)
        }

        vm.mutableStartDateValidation.value = validation
    }

    private inline fun inputEndDate(receiver: Any, p0: CharSequence) {
        val vm = receiver as CalendarFilterViewModel
        // The length rules match the start-date handler, but the result goes to the end-date
        // state.
        val validation: ValidationState = when {
            p0.isEmpty() -> InvalidState(InvalidType.EMPTY)
            p0.length < 10 -> InvalidState(InvalidType.INCOMPLETE)
            p0.length == 10 -> vm.validateDate(p0)
            else -> InvalidState(InvalidType.INVALID_PATTERN)
        }

        vm.mutableEndDateValidation.value = validation
    }
}
