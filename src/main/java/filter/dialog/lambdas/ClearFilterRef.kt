/*
 * Wraps the dialog's clear-filter button handling as a no-argument function that filter adapters
 * can call.
 */
package filter.dialog.lambdas

import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog

class ClearFilterRef(
    private val kind: Int,
    private val dialog: FilterDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.handleClearFilterButton()
    }
}
