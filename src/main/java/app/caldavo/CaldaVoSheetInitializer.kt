/*
 * Supplies values to the bin bottom sheet fragment on demand, chosen by kind. It returns Any, so
 * each caller must cast to the binding or to TitleAndDescription. Both branches read from the
 * fragment, so it must be attached to its host when invoked.
 */
package app.caldavo

import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding
import br.com.pelsavio.features.ui.events.bottomsheets.BradescoFreeTicketCaldaVoBottomSheetDialogFragment

class CaldaVoSheetInitializer(
    private val fragment: BradescoFreeTicketCaldaVoBottomSheetDialogFragment,
    private val kind: Int,
) : () -> Any {

    // kind 0 inflates the sheet's binding, any other kind builds the disclaimer texts
    override fun invoke(): Any = when (kind) {
        0 -> {
            ViewBradescoFreeTicketCaldaVoBottomSheetDialogBinding.inflate(fragment.layoutInflater)
        }
        else -> {
            // Fragment.getString throws IllegalStateException if the fragment has no context yet.
            TitleAndDescription(
                title = fragment.getString(R.string.bradesco_free_ticket_bin_card_bottomsheet_disclaimer_title),
                description = fragment.getString(R.string.bradesco_free_ticket_bin_card_bottomsheet_disclaimer_description)
            )
        }
    }
}
