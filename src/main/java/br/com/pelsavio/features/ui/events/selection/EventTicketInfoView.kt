/*
 * Shows one ticket's name and optional description as a row, inflating its layout into itself on
 * the first bindTicket call.
 */
package br.com.pelsavio.features.ui.events.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import br.com.pelsavio.features.databinding.ViewTicketSelectionDialogItemBinding
import br.com.pelsavio.features.entity.EventTicket

class EventTicketInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy {
        ViewTicketSelectionDialogItemBinding.inflate(LayoutInflater.from(context), this, true).also {
            // Inflating children through the binding does not trigger this view's onFinishInflate,
            // so it is called once here by hand.
            onFinishInflate()
        }
    }

    fun bindTicket(ticket: EventTicket) {
        binding.run {
            tvTicketSelectionTitle.text = ticket.name
            tvTicketSelectionDescription.text = ticket.about ?: ""
            // With about null, a ticket named "VIP" reads "VIP - ".
            root.contentDescription = ticket.name.plus(" - ").plus(ticket.about ?: "")
        }
    }
}
