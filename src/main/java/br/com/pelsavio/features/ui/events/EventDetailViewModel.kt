package br.com.pelsavio.features.ui.events

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import app.features.event.EventFeatureToggles
import eventbusiness.EventDetailBusiness
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * state and mutableState are the same object. The activity writes loading and results to it
 * directly, and sideEffects is a separate channel.
 */
class EventDetailViewModel(
    coroutineContext: CoroutineDispatcher,
    val eventDetailBusiness: EventDetailBusiness,
    val shoppingBagBusiness: EventFeatureToggles,
    val analytics: Analytics
) : BaseViewModel() {
    override val coroutineContext: CoroutineContext = coroutineContext
    val mutableState = T_2<Any>()
    val state = mutableState
    val sideEffects = T_2<Any>()

    fun trackEvent(type: String, eventId: String) {
        // Logs an interaction tagged with the given event id as its item id.
        val event = ShopEvent("sa-ct-tickets_purchase-1.5", "event_detail", type, 4)
        event.setItemId(eventId)
        (analytics as FirebaseEventLogger).logInteraction(event)
    }
}
