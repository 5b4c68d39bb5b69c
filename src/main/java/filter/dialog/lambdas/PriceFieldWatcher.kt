/*
 * Resets a price field to "R$ 0" when its text is shorter than four characters. Kind 0 targets the
 * min field, and any other kind targets the max field.
 */
package filter.dialog.lambdas

import android.widget.EditText
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog

class PriceFieldWatcher(
    private val editText: EditText,
    private val dialog: FilterDialog,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The text "R$ " has three characters, so it is replaced with "R$ 0", while "R$ 5"
                // is kept.
                if (editText.text.toString().length < 4) {
                    dialog.binding.etPriceRangeMin.setText("R$ 0")
                }
            }

            else -> {
                if (editText.text.toString().length < 4) {
                    dialog.binding.etPriceRangeMax.setText("R$ 0")
                }
            }
        }
    }
}
