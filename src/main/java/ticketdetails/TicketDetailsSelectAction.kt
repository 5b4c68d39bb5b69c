/*
 * Adapts ticket-details actions to a Boolean callback chosen by an integer code. The actions are
 * emailing the event contact, opening the event page through a deep link, or, for any other code,
 * only recording the order-summary expansion. Each path first records an interaction, and only
 * when the order id is known.
 */
package ticketdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity

class TicketDetailsSelectAction(
    private val activity: TicketDetailsActivity,
    private val action: Int
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        val host = this.activity
        when (action) {
            0 -> {
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.2",
                        "email_us",
                        "about_the_event",
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }

                // The same string resource serves both as the mailto URI and as the chooser title.
                val mailTo = activity.getString(R.string.ticket_details_about_contact_email_hint)
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo))
                val chooserIntent =
                    Intent.createChooser(
                        emailIntent,
                        activity.getText(R.string.ticket_details_about_contact_email_hint)
                    )
                // A missing handler is caught and logged, so the tap does nothing.
                try {
                    activity.startActivity(chooserIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.2",
                        "check_event_page",
                        "about_the_event",
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }

                // A loaded event id is required. The URL built from it goes to the activity's
                // deep-link factory, whose result may be null, and a null result is ignored.
                activity.ticketDetails?.event?.id?.let { eventId ->
                    val deepLinkIntent = activity.cultureDeepLinkHandler
                        .buildEventUrl(eventId).let {
                            host.deepLinkIntentFactory
                                .createIntent(activity, it)
                        }

                    if (deepLinkIntent != null) {
                        activity.startActivity(deepLinkIntent)
                    }
                }
            }
            else -> {
                // This path uses tracking version 1.3 and passes no section name, unlike the other
                // two paths.
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.3",
                        "expand_order_summary",
                        null,
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }
            }
        }
    }
}
