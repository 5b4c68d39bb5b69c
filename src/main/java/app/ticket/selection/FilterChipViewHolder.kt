/*
 * Holds the FilterChips hour pill and the ChipSessionAdapter that binds it, so its click handling
 * can reach the adapter.
 */
package app.ticket.selection

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.chips.FilterChips

class FilterChipViewHolder(
    val adapter: ChipSessionAdapter,
    val hourPills: FilterChips,
) : RecyclerView.ViewHolder(hourPills) {

    companion object {
        internal const val sessionTypeComplete = 0
    }
}
