/*
 * Holds the event detail screen's LiveData and records analytics interactions. mutableState and
 * state are the same object, so the activity both writes the loading value into it and observes
 * it. sideEffects carries an optional EventType. Several methods build ShopEvent records that
 * differ by code and interaction type.
 */
package br.com.pelsavio.features.ui.events

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import androidx.lifecycle.MutableLiveData
import app.culture.deeplink.CultureDeepLinkHandler
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.core.ui.BaseViewModel
import app.features.event.EventFeatureToggles
import app.features.event.EventsRepository as EventDetailBusiness
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class EventDetailViewModel(
    coroutineContext: CoroutineDispatcher,
    val eventDetailBusiness: EventDetailBusiness,
    val shoppingBagBusiness: EventFeatureToggles,
    val analytics: Analytics
) : BaseViewModel() {
    val coroutineContext: CoroutineContext = coroutineContext
    val mutableState = MutableLiveData<Any>()
    /**
     * The same instance as mutableState, not a read-only view, so any holder can write to it.
     */
    val state = mutableState
    val sideEffects = MutableLiveData<EventType?>()

    /**
     * Unlike logInteraction, this casts analytics to FirebaseEventLogger and builds its event from
     * the caller's type and a fixed numeric field.
     */
    fun trackEvent(type: String, eventId: String) {
        val event = ShopEvent("sa-ct-tickets_purchase-1.5", "event_detail", type, 4)
        event.setItemId(eventId)
        (analytics as FirebaseEventLogger).logInteraction(event)
    }

    /** The buy-ticket tap on the event. */
    fun logBuyTicketTap(data: Event, eventId: String) = logInteraction("buy_ticket", eventId)

    fun onShareTap(eventId: String) = logInteraction("share", eventId)

    fun onRetryNetworkTap() = analytics.logInteraction(
        ShopEvent("sa-ct-tickets_purchase-1.4", "culture", "sales", "event_detail", "retry", "event_detail")
    )

    /** The text shared for the event: the message and the event's link. */
    fun provideShareableContent(eventId: String, message: String): String =
        "$message ${CultureDeepLinkHandler().buildEventUrl(eventId)}"

    /**
     * Shared by the buy-ticket and share taps; only interactionType differs, and the event id is
     * attached as the item id.
     */
    private fun logInteraction(interactionType: String, eventId: String) {
        val event = ShopEvent("sa-ct-tickets_purchase-1.3", "culture", "sales", "event_detail", interactionType, "event_detail")
        event.setItemId(eventId)
        analytics.logInteraction(event)
    }
}
