/*
 * Presents a bottom sheet listing tickets that carry extra details, rendered by MultiTypeAdapter
 * in its accordion ticket layout, with a close control that dismisses the sheet. The binding lives
 * from onCreateView to onDestroyView, and onViewCreated, which runs between them, uses it to wire
 * the close control and the list. onCreateDialog opens the sheet fully expanded and draggable,
 * styled by the theme that getTheme returns.
 */
package br.com.pelsavio.features.ui.events.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.list.MultiTypeAdapter
import extensions.onClick
import app.ui.setAsButton
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewTicketSelectionDialogBinding
import br.com.pelsavio.features.entity.EventTicket
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.crypto.tink.internal.x_2

class EventTicketInfoBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads throw a
     * NullPointerException outside that window.
     */
    private var binding: ViewTicketSelectionDialogBinding? = null
    private val ticketsWithInfo: List<EventTicket> by x_2.e(this, "TICKETS_WITH_INFO")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewTicketSelectionDialogBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.clTicketSelectionDialogClose.apply {
            setAsButton()
            onClick {
                dismiss()
            }
        }

        binding!!.listTicketSelectionDialogInfo.apply {
            // Sizing the cache to the list, e.g. 6 for six tickets, lets every off-screen row be
            // kept and reused without rebinding.
            setItemViewCacheSize(ticketsWithInfo.size)
            adapter = MultiTypeAdapter(MultiTypeAdapter.AdapterType.ACCORDION_TICKET, ticketsWithInfo)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog

            behavior.apply {
                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_BottomSheet
    }
}
