/*
 * Shows a horizontal list of session chips and tracks which one is selected. sessionType picks
 * both the view holder created and how each position is bound, so the two must agree, or the casts
 * in onBindViewHolder fail. A tap on an enabled chip reports the session to onItemSelected,
 * records it as selectedSession, and redraws every chip so that only the matching identifier shows
 * as selected.
 */
package app.ticket.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.chips.DateChips
import br.com.pelsavio.components.chips.FilterChips

// Session type 0 shows date chips, any other value shows hour chips.
class ChipSessionAdapter(
    private val sessionType: Int,
    internal val sessionInfoList: List<SessionInfo>,
    internal val onItemSelected: SessionSelectionHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only selection state. Chips compare identifiers against it on every bind, so
     * setting it and then notifying refreshes the highlight everywhere.
     */
    var selectedSession: SessionInfo? = null

    /**
     * Both branches return the list size, so the count never depends on sessionType.
     */
    override fun getItemCount(): Int = when (sessionType) {
        DateChipViewHolder.sessionTypeIncomplete -> sessionInfoList.size
        else -> sessionInfoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (sessionType) {
            DateChipViewHolder.sessionTypeIncomplete -> {
                holder as DateChipViewHolder
                val session = sessionInfoList[position]
                holder.dateChips.apply {
                    dateInMilli = session.dateInMilli
                    // holder.adapter is this same adapter, passed in at creation, so this reads
                    // selectedSession.
                    chipSelected = session.identifier == holder.adapter.selectedSession?.identifier
                    // Date chips are enabled by dateEnabled; disabled chips ignore taps.
                    isEnabled = session.dateEnabled
                    // The callback runs before the selection changes; notifyDataSetChanged then
                    // rebinds every chip, which clears the previously selected one.
                    setOnClickListener { _, _ ->
                        if (isEnabled) {
                            onItemSelected(session)
                            isActivated =true

                            selectedSession = session
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                holder as FilterChipViewHolder
                val session = sessionInfoList[position]
                holder.hourPills.apply {
                    text = session.hour
                    chipSelected = session.identifier == holder.adapter.selectedSession?.identifier
                    // Hour chips are enabled only while the session is selling tickets.
                    isEnabled = session.sellingTickets
                    setOnClickListener { _, _ ->
                        if (isEnabled) {
                            onItemSelected(session)
                            isActivated =true

                            selectedSession = session
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * The holder type follows sessionType rather than viewType, so every row of one adapter uses
     * the same chip kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (sessionType) {
            DateChipViewHolder.sessionTypeIncomplete -> {
               val chip = DateChips(parent.context)
                DateChipViewHolder(this, chip)
            }
            else -> {
                val chip = FilterChips(parent.context)
                FilterChipViewHolder(this, chip)
            }
        }
    }
}
