package filters

import android.view.LayoutInflater

import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2

import br.com.pelsavio.culture.databinding.VhFilterCheckboxBinding

import filter.dialog.lambdas.ClearFilterRef
import filter.dialog.lambdas.FilterFunctionRef

class FilterAdapter(
    private val filters: List<String>,
    private val selectedFilters: MutableList<String>,
    selectFilter: FilterFunctionRef,
    handleFilterButton: ClearFilterRef,
) : b0_2() {
    private val selectFilter: (String) -> Unit = selectFilter
    private val handleFilterButton: () -> Unit = handleFilterButton

    override fun o(
        viewType: Int,
        parent: RecyclerView,
    ): D0_2 {
        // Passing false lets the RecyclerView attach the view itself.
        val binding = VhFilterCheckboxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(this, binding)
    }

    override fun n(
        holder: D0_2,
        position: Int,
    ) {
        (holder as FilterViewHolder).bind(filters[position], selectFilter, selectedFilters)
    }

    override fun c() = filters.size
}
