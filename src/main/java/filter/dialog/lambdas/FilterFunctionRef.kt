/*
 * A single-argument function that routes by kind and casts its receiver to FilterDialog or
 * FilterViewModel to match. Text filtering delegates to the dialog's digitOnly. Price changes
 * write the view model's min or max and then revalidate the range. Selection kinds flip a value's
 * membership in the dialog's genre or location set.
 */
package filter.dialog.lambdas

import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog

// kind 0, 2: digit filter; 1, 3: min / max price change; 4, 5: event type / location toggle
class FilterFunctionRef(
    private val kind: Int,
    private val receiver: Any,
) : (Any) -> Any {

    /**
     * Kinds 1 and 3 need a FilterViewModel receiver and the other kinds need a FilterDialog; a
     * wrong receiver throws on the cast.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> (receiver as FilterDialog).digitOnly(value as CharSequence)
        1 -> updatePrice(value as CharSequence)
        2 -> (receiver as FilterDialog).digitOnly(value as CharSequence)
        3 -> updatePrice(value as CharSequence)
        4 -> toggleSelection(value as String)
        else -> toggleSelection(value as String)
    }

    private fun updatePrice(value: CharSequence) {
        val viewModel = receiver as FilterViewModel
        // Kind 1 writes the minimum, and kind 3 falls to the else branch and writes the maximum;
        // both writes are followed by revalidation.
        when (kind) {
            1 -> {
                viewModel.mutableMinPrice.value = value.toString()
                viewModel.validatePriceRange()
            }

            else -> {
                viewModel.mutableMaxPrice.value = value.toString()
                viewModel.validatePriceRange()
            }
        }
    }

    /**
     * A value already present is removed and otherwise added, so two taps restore the original
     * selection.
     */
    private fun toggleSelection(value: String) {
        val dialog = receiver as FilterDialog
        when (kind) {
            4 -> {
                if (dialog.selectedGenres.contains(value)) dialog.selectedGenres.remove(value)
                else dialog.selectedGenres.add(value)
            }

            else -> {
                if (dialog.selectedLocations.contains(value)) dialog.selectedLocations.remove(value)
                else dialog.selectedLocations.add(value)
            }
        }
    }
}
