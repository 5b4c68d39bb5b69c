/*
 * Builds an EventTicketSelectionViewModel for event e-1 from the event fetched through
 * PlaceEventsRepository. It then drives the model through session choice, ticket counts and
 * checkout, reading results from its LiveData while polling the main looper. Checkout is judged
 * both by its final state and by the shopping bag's item count, read from the backend before and
 * after. One test writes the fetched event to a Parcel and reads it back through
 * EntityParcelCreator to compare with equals.
 */
package app.ticket.selection

import stubs.backend.NoAnalytics
import stubs.backend.NoLogger
import android.content.Context
import android.os.Looper
import android.os.Parcel
import app.parcel3.EntityParcelCreator
import br.com.pelsavio.features.entity.Event
import androidx.test.core.app.ApplicationProvider
import api2.EventApi
import api2.ShoppingBagApi
import app.features.event.CreateEventOrderUseCase
import app.features.event.EventFeatureToggles
import app.features.event.PlaceEventsRepository
import app.prefs.PreferenceStore
import app.remoteconfig.RemoteConfigRepository
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.events.model.EventModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** Buying an event's tickets: the sessions offered, the total, and the order that puts them in the bag. */
@RunWith(RobolectricTestRunner::class)
class TicketPurchaseTest {
    @get:Rule
    val backend = BackendRule()

    private val noAnalytics = NoAnalytics

    /** The selection of the chosen session's tickets of event e-1, as the event detail hands it on. */
    private fun selection(): EventTicketSelectionViewModel {
        val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("purchase_test", 0))
        val remoteConfig = RemoteConfigRepository(store, NoLogger)
        val api = backend.api(EventApi::class.java)
        // runBlocking fetches the event synchronously, so the view model is built with the event
        // already in hand.
        val event = runBlocking { (PlaceEventsRepository(Place.BRAZIL_SP, api, remoteConfig).fetchEvents("e-1") as ResultWrapper.Success).value }
        return EventTicketSelectionViewModel(noAnalytics, Dispatchers.Main, CreateEventOrderUseCase(api, remoteConfig), EventFeatureToggles(remoteConfig)).apply {
            setEventModel(EventModel("e-1", event, null))
            setEventType(EventType.TICKET)
        }
    }

    private fun EventTicketSelectionViewModel.checkout(): SelectionState? {
        val states = mutableListOf<SelectionState?>()
        checkoutState.observeForever { states += it }
        startCheckout()
        val deadline = System.currentTimeMillis() + 30_000
        // The loop continues only while the latest state is LoadingState. With no state yet,
        // lastOrNull gives null and the loop exits at once.
        while (states.lastOrNull() == LoadingState && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return states.last()
    }

    /**
     * Reads the bag's item count from the backend, so checkout can be judged by the change in that
     * count.
     */
    private fun bagItems() = runBlocking {
        (backend.api(ShoppingBagApi::class.java).getShoppingBag("UNIVERSAL") as NetworkResponse.Success).value.numberOfItems
    }

    @Test
    fun chosenTicketsOfASellingSessionGoToTheBag() {
        val model = selection()
        val slots = model.buildSessionSlots()
        // s-11 is expected to be selectable and s-12 disabled.
        assertEquals(listOf("s-11" to true, "s-12" to false), slots.map { it.identifier to it.isDateEnabled })

        model.setSelectedSession(slots[0])
        model.selectedSessionSlot.value = slots[0]
        model.loadSessions(true)
        // Destructuring a list takes its first two elements, here the two offers the counts are
        // set for.
        val (full, half) = model.sessionDetails.value!!.ticketOffers!!
        // linkedMapOf keeps insertion order, with two of the first offer before one of the second.
        model.ticketCounts.value = linkedMapOf(full to 2, half to 1)
        // Two of the first offer plus one of the second must total 300.0 exactly.
        assertEquals(300.0, model.calculateTotalPrice(), 0.0)
        assertEquals(6, model.getMaxTicketsPerUser())

        val before = bagItems()
        assertEquals(SuccessState, model.checkout())
        // Three tickets were ordered, so the bag's count must rise by exactly 3.
        assertEquals(before + 3, bagItems())
    }

    @Test
    fun theEventTheDetailHandsOnReadsBackThroughTheSharedCreator() {
        val event = selection().eventModel.value!!.event
        val parcel = Parcel.obtain()
        event.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // An event written by its own writeToParcel must read back equal through the creator.
        assertEquals(event, EntityParcelCreator<Event>(17).createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun moreTicketsThanTheSessionHasLeftAreUnavailable() {
        val model = selection()
        val slot = model.buildSessionSlots().first()
        model.selectedSessionSlot.value = slot
        model.loadSessions(true)
        // Only the first offer is counted, at 181, and checkout must end in TicketUnavailableState
        // rather than success.
        model.ticketCounts.value = linkedMapOf(model.sessionDetails.value!!.ticketOffers!!.first() to 181)
        assertTrue(model.checkout() is TicketUnavailableState)
    }
}
