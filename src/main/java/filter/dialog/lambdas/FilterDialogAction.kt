/*
 * A no-argument function whose result depends on kind. Kind 0 inflates the dialog's layout
 * binding, and kind 1 builds its title. Any other kind resets the view model's filters, which is
 * how the error screen's retry works.
 */
package filter.dialog.lambdas

import br.com.pelsavio.culture.R
import br.com.pelsavio.culture.databinding.FilterDialogBinding
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog
import app.ui.dialog.Title

class FilterDialogAction(
    private val dialog: FilterDialog,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> FilterDialogBinding.inflate(dialog.layoutInflater)
        1 -> Title(dialog.getString(R.string.filter_title))
        else -> dialog.viewModel.resetFilters()
    }
}
