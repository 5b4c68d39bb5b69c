/*
 * Shows each filter string as a checkbox row in a RecyclerView and hands every holder the shared
 * selected-filters list and the selection callback on bind. Holders also keep a reference to this
 * adapter, so a checkbox change runs the selection callback and then onFilterSelected.
 */
package filters

import android.view.LayoutInflater

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import br.com.pelsavio.culture.databinding.VhFilterCheckboxBinding

import filter.dialog.lambdas.ClearFilterRef
import filter.dialog.lambdas.FilterFunctionRef

class FilterAdapter(
    private val filters: List<String>,
    private val selectedFilters: MutableList<String>,
    selectFilter: FilterFunctionRef,
    handleFilterButton: ClearFilterRef,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Wrapping the reference in a lambda gives holders a plain Kotlin function type to call.
     */
    private val selectFilter: (String) -> Unit = { selectFilter(it) }
    private val handleFilterButton: () -> Unit = handleFilterButton

    /** Run after a filter is selected or cleared (the dialog's clear button follows it). */
    val onFilterSelected: () -> Unit get() = handleFilterButton

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = VhFilterCheckboxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterViewHolder(this, binding)
    }

    /**
     * The cast relies on onCreateViewHolder creating only FilterViewHolder instances, and each
     * bind reads the checked state from selectedFilters again.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as FilterViewHolder).bind(filters[position], selectFilter, selectedFilters)
    }

    /**
     * An empty filters list shows no rows.
     */
    override fun getItemCount() = filters.size
}
