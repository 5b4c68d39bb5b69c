/*
 * Holds a DateChips view and its adapter; the constant 0 selects date chips in ChipSessionAdapter.
 */
package app.ticket.selection

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.chips.DateChips

class DateChipViewHolder(
    val adapter: ChipSessionAdapter,
    val dateChips: DateChips,
) : RecyclerView.ViewHolder(dateChips) {

    companion object {
        internal const val sessionTypeIncomplete = 0
    }
}
