/*
 * Runs one screen callback, chosen by the action id, on the given event detail activity. It
 * returns the inflated view binding for id 0 and Unit for every other id. Ids 9 and unlisted ids
 * store an EventType in viewModel.sideEffects, and id 2 reads that value when it builds the ticket
 * selection intent. Id 1 hands map opening to OpenMapAction, but only when the repository's
 * Feature2 toggle is on.
 */
package app.eventdetail

import app.features.event.PlaceEventsRepository
import app.intent.createIntent
import br.com.pelsavio.features.databinding.ActivityEventDetailBinding
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity
import br.com.pelsavio.features.ui.events.AbstractEventDetailActivity
import br.com.pelsavio.features.ui.events.model.EventModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import extensions.maybeInitialize
import events.ShowEventMapFlag as Feature2
import share.ShareRequest
import share.shareItem

// The action id selects which event detail screen callback is run
class EventDetailAction(
    private val activity: AbstractEventDetailActivity,
    private val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Ids 9 and 0–8 have their own branches. Any other id, for example 10 or -1, falls to else
        // and selects GUIDED_TOUR.
        when (action) {
            0 -> {
                return ActivityEventDetailBinding.inflate(activity.layoutInflater)
            }
            9 -> {
                activity.viewModel.sideEffects.setValue(EventType.TICKET)
            }
            1 -> {
                // The cast throws ClassCastException whenever eventDetailBusiness is not a
                // PlaceEventsRepository, so this id needs that implementation.
                val placesRepository = activity.viewModel.eventDetailBusiness as PlaceEventsRepository
                if (placesRepository.featureToggle.getBoolean(Feature2)) {
                    OpenMapAction(activity).openMap()
                }
            }
            2 -> {
                // Nothing is opened or logged while no event is loaded.
                activity.event?.let { selectedEvent ->
                    val argument =
                        EventModel(
                            eventId = activity.eventId,
                            event =
                                selectedEvent,
                            totalValue = null
                        )

                    // If neither id 9 nor the else branch has set a type yet, the selection screen
                    // opens with TICKET.
                    val eventType = activity.viewModel.sideEffects.value ?: EventType.TICKET
                    val intent =
                        EventTicketSelectionActivity.newIntent(activity, argument, eventType)

                    activity.needsRecreate = true

                    activity.startActivity(intent)
                    // The tap is logged after startActivity, so a failure to launch skips the log.
                    activity.viewModel.logBuyTicketTap(
                        data = selectedEvent,
                        eventId = activity.eventId
                    )
                }
            }
            3 -> {
                // The share tap is logged even with no event loaded, but the share sheet opens
                // only when one is.
                activity.viewModel.onShareTap(activity.eventId)
                if (activity.event != null) {
                    val shareLabel =
                        activity.viewModel.provideShareableContent(
                            eventId = activity.eventId,
                            message = activity.getString(2131952357)
                        )
                    shareItem(ShareRequest(activity, shareLabel))
                }
            }
            4 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                activity.viewModel.onRetryNetworkTap()
                // Retry first notifies the view model and then reloads the event.
                activity.loadEvent()
            }
            6 -> {
                activity.startActivity(PlayerQRCodeActivity.createIntent(activity))
            }
            7 -> {
                activity.maybeInitialize(activity)
            }
            8 -> {
                activity.finish()
            }
            else -> {
                activity.viewModel.sideEffects.setValue(EventType.GUIDED_TOUR)
            }
        }
        return Unit
    }
}
