/*
 * Packages one ticket-details screen operation as a no-argument function chosen by an integer
 * code. It reads the order id, ticket details, view model and back dispatcher from the activity it
 * wraps. Callers must cast the Any result themselves, because only code 1 yields a binding.
 */
package ticketdetails

import android.content.Intent
import android.net.Uri
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityTicketDetailsBinding
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity
import app.util2.maybeInitialize
import app.guide.keys.ProtocolUtils
import java.util.Locale

/**
 * Action 0 starts the digital guide and 1 inflates and returns the screen binding. Action 2 calls
 * maybeInitialize on the host, and 3 presses back on the dispatcher. Any other value opens a
 * report email. Every branch except 1 returns Unit.
 */
class TicketDetailsAction(
    private val activity: TicketDetailsActivity,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        val host = this.activity
        when (action) {
            0 -> {
                // Tracking happens only when the order id is known, and a missing event id is sent
                // as an empty string.
                activity.orderId?.let {
                    activity.viewModel.trackInteraction(
                        "sa-ct-tickets_post_purchase-1.2",
                        "start_digital_guide",
                        "digital_guide",
                        it,
                        host.ticketDetails?.event?.id.orEmpty()
                    )
                }

                val order = activity.ticketDetails
                val orderId = order?.orderId ?: ""
                // The guide starts only when the ticket details and their event are loaded, and a
                // missing order id is passed as an empty string.
                order?.event?.let { event ->
                    host.startActivity(
                        ProtocolUtils.createSelectLanguageIntent(
                            activity,
                            event.id,
                            orderId
                        )
                    )
                }
            }
            1 -> {
                // Returns early and skips the Unit at the end.
                return ActivityTicketDetailsBinding.inflate(activity.layoutInflater)
            }
            2 -> {
                maybeInitialize(host, activity)
            }
            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the
                // recipient comes from EXTRA_EMAIL.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(activity.getString(R.string.ticket_details_contact_email))
                    )
                    putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.ticket_details_report_issue_hint))

                    // The body is five string resources joined with no separators. The order-id
                    // hint is a format string filled with the upper-cased order id, and
                    // Locale.ROOT keeps that case mapping independent of the device language.
                    putExtra(
                        Intent.EXTRA_TEXT,
                        StringBuilder()
                            .append(activity.getString(R.string.ticket_details_contact_email_paragraph_1))
                            .append(activity.getString(R.string.ticket_details_contact_email_paragraph_2))
                            .append(
                                String.format(
                                    activity.getString(R.string.ticket_details_contact_order_id_hint),
                                    activity.orderId?.uppercase(Locale.ROOT)
                                )
                            )
                            .append(activity.getString(R.string.ticket_details_contact_email_venue_hint))
                            .append(activity.getString(R.string.ticket_details_contact_email_name_hint))
                            .toString()
                    )
                }
                // When no app can handle the intent, nothing is started and no message is shown.
                if (emailIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(emailIntent)
                }
            }
        }
        return Unit
    }
}
