/*
 * Binds one filter string to a checkbox row, sets the box from the selected list, and then
 * attaches the listener that reports changes.
 */
package filters

import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.components.checkbox.CheckboxTextType
import br.com.pelsavio.culture.databinding.VhFilterCheckboxBinding

import app.checkbox.CheckboxWithText

class FilterViewHolder(
    val adapter: FilterAdapter,
    val binding: VhFilterCheckboxBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        filter: String,
        selectFilter: (String) -> Unit,
        selectedFilters: List<String>,
    ) {
        with(binding.checkbox) {
            // Clearing the listener first means setting the checked state of a recycled row cannot
            // run the callbacks bound for its earlier filter.
            setOnCheckedChangeListener { }
            setChecked(selectedFilters.contains(filter))
            checkboxType = CheckboxWithText(filter, CheckboxTextType.TEXT)
            // The filter is toggled before the adapter is told of the selection.
            setOnCheckedChangeListener { selectFilter(filter); adapter.onFilterSelected() }
        }
    }
}
