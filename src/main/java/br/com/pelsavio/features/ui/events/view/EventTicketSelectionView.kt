/*
 * Exposes the per-user ticket limit label and the ticket choice list from its inflated layout, so
 * outside code can set the label text and attach an adapter.
 */
package br.com.pelsavio.features.ui.events.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.ViewEventTicketSelectionBinding

class EventTicketSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { ViewEventTicketSelectionBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Reading binding here inflates the layout while the view is being constructed.
     */
    var tvMaximumTicketsPerUserLabel: TextView = binding.tvMaximumTicketsPerUserLabel
    var rvListTicketSelectionChoices: RecyclerView = binding.rvListTicketSelectionChoices

}
