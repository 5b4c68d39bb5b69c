/*
 * Serves the ticket scanner activity: kind 0 inflates its layout binding, and any other kind
 * closes the activity with a cancelled result.
 */
package app.parking.scanner

import br.com.pelsavio.parking.databinding.TicketScannerActivityBinding
import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity

class TicketScannerFunction(
        private val activity: TicketScannerActivity,
        private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                TicketScannerActivity.DEFAULT
                val view = TicketScannerActivityBinding.inflate(activity.layoutInflater)
                return view
            }
            else -> {
                TicketScannerActivity.DEFAULT
                // 0 is Activity.RESULT_CANCELED, so the caller receives a cancel before finish
                // closes the screen.
                activity.setResult(0)
                activity.finish()
                return Unit
            }
        }
    }
}
