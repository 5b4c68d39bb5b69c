/*
 * Handles clicks on the ticket-details location controls, chosen by an integer code. Each path
 * first records a post-purchase interaction when the order id is known. It then either opens the
 * map or copies the venue address to the clipboard and shows a short toast.
 */
package ticketdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity

class TicketDetailsClickListener(
    private val activity: TicketDetailsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val host = this.activity
        // Codes 0 and 1 run identical code, and any other code copies the address.
        when (action) {
            0 -> {
                // The event id falls back to an empty string when the details are not loaded.
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.2",
                        "open_map",
                        "location",
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }

                activity.openMap()
            }
            1 -> {
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.2",
                        "open_map",
                        "location",
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }

                activity.openMap()
            }
            else -> {
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.2",
                        "copy_location",
                        "location",
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // When no address is loaded, the clipboard gets the generic venue-location string
                // instead, and the clip label is null.
                val clip = ClipData.newPlainText(
                    null,
                    host.ticketDetails?.event?.address ?: activity.getString(R.string.ticket_details_venue_location)
                )
                clipboard.setPrimaryClip(clip)
                // Confirms the copy with the same message whichever text was copied.
                Toast.makeText(
                    activity,
                    activity.getString(R.string.ticket_details_venue_address_copy),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
