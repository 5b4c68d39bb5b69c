package filters

import androidx.recyclerview.widget.D0_2

import br.com.pelsavio.account.ui.personaldetails.DocumentFieldHandler
import br.com.pelsavio.components.checkbox.CheckboxTextType
import br.com.pelsavio.culture.databinding.VhFilterCheckboxBinding

import app.checkbox.CheckboxWithText

class FilterViewHolder(
    val adapter: FilterAdapter,
    val binding: VhFilterCheckboxBinding,
) : D0_2(binding.root) {
    fun bind(
        filter: String,
        selectFilter: (String) -> Unit,
        selectedFilters: List<String>,
    ) {
        with(binding.checkbox) {
            // Checked state is recomputed from selectedFilters on every bind, so a reused row
            // never keeps another filter's tick.
            isChecked = selectedFilters.contains(filter)
            checkboxType = CheckboxWithText(filter, CheckboxTextType.TEXT)
            setOnCheckedChangeListener(DocumentFieldHandler(1, selectFilter, filter, adapter))
        }
    }
}
