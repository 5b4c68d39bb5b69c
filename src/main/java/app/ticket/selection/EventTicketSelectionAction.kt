/*
 * Maps an integer action id to one operation on an EventTicketSelectionActivity and runs it when
 * invoked, returning that operation's value as Any. Id 0 or any unknown id finishes the activity,
 * 1 runs the checkout click handler, 2 looks up the ticket-selection NavHostFragment, 3 inflates a
 * fresh view binding, and 4 may open the maps screen.
 */
package app.ticket.selection

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.config.MapsFeature
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityEventTicketSelectionBinding
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import br.com.pelsavio.maps.ui.activity.MapsActivity

class EventTicketSelectionAction(
    private val activity: EventTicketSelectionActivity,
    private val actionId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (actionId) {
            0 -> with(EventTicketSelectionActivity.Companion) {
                activity.finish()
            }
            1 -> with(EventTicketSelectionActivity.Companion) {
                activity.onCheckoutButtonCLicked()
            }
            2 -> with(EventTicketSelectionActivity.Companion) {
                // The cast throws if no fragment with this id exists or it is not a
                // NavHostFragment.
                activity.supportFragmentManager.findFragmentById(
                    R.id.navHostFragmentTicketSelection
                ) as NavHostFragment
            }
            3 -> with(EventTicketSelectionActivity.Companion) {
                ActivityEventTicketSelectionBinding.inflate(activity.layoutInflater)
            }
            4 -> with(EventTicketSelectionActivity.Companion) {
                // The maps screen opens only while the MapsFeature toggle is on; either way this
                // branch yields Unit.
                if (activity.viewModel.eventCheckoutBusiness.featureToggle.getBoolean(
                        MapsFeature
                    )
                ) {
                    activity.startActivity(Intent(activity, MapsActivity::class.java))
                }
            }
            else -> with(EventTicketSelectionActivity) {
                activity.finish()
            }
        }
    }
}
