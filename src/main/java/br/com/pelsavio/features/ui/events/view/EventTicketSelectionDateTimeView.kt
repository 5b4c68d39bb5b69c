/*
 * Holds a date list, an hour list and a date-picker group from its inflated layout and exposes
 * them as mutable properties for outside code to fill and toggle.
 */
package br.com.pelsavio.features.ui.events.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.databinding.ViewEventTicketSelectionDateTimeBinding

class EventTicketSelectionDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { ViewEventTicketSelectionDateTimeBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Reading binding in these initializers forces the layout to inflate during construction.
     */
    var rvTicketSelectionDates: RecyclerView = binding.rvTicketSelectionDates
    var rvTicketSelectionHours: RecyclerView = binding.rvTicketSelectionHours
    var groupDatePicker: Group = binding.groupDatePicker

}
