package ticketdetails

import stubs.backend.NoAnalytics
import stubs.backend.NoLogger
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import br.com.pelsavio.features.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ticket.TicketListAdapter
import br.com.pelsavio.features.entity.Ticket
import br.com.pelsavio.features.entity.TicketDetails
import br.com.pelsavio.features.entity.TicketDetailsEvent
import br.com.pelsavio.features.entity.TicketDetailsPaymentDetail
import br.com.pelsavio.features.enums.EventType
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import androidx.test.core.app.ApplicationProvider
import api2.EventApi
import api2.OrdersApi
import app.api.holders.OrdersApiHolder
import app.api.holders.PageRemoteSource
import app.prefs.PreferenceStore
import app.remoteconfig.RemoteConfigRepository
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.TicketStatus
import br.com.pelsavio.features.ui.events.bottomsheets.CaldaVoBottomSheetViewModel
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel
import business.TicketDetailsBusiness
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import android.content.Intent
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity
import event.dispatch.EventDispatcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** A paid order's tickets, and the partner card check of the free entry, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketDetailsTest {
    @get:Rule
    val backend = BackendRule()

    private val noAnalytics = NoAnalytics

    private fun viewModel(): TicketDetailsViewModel {
        // Mode 0 is Context.MODE_PRIVATE; the file backs the remote config that
        // TicketDetailsBusiness reads.
        val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("tickets_test", 0))
        val remoteConfig = RemoteConfigRepository(store, NoLogger)
        val business = TicketDetailsBusiness(PageRemoteSource(backend.api(EventApi::class.java)), remoteConfig)
        return TicketDetailsViewModel(Dispatchers.Main, business, noAnalytics)
    }

    private fun states(orderId: String): List<TicketDetailsViewModel.TicketDetailsRetrieveState> {
        val model = viewModel()
        val states = mutableListOf<TicketDetailsViewModel.TicketDetailsRetrieveState>()
        // Observing before fetchOrder is called lets the list record the loading state that the
        // fetch emits first.
        model.state.observeForever { states += it }
        model.fetchOrder(orderId)
        val deadline = System.currentTimeMillis() + 30_000
        // The two states are the loading state and its outcome. On timeout the list comes back
        // short, and a caller's states[1] then throws.
        while (states.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Work posted on Dispatchers.Main runs only when the main looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return states
    }

    @Test
    fun anOrdersTicketsArriveAfterTheLoading() {
        val states = states("o-501")
        assertEquals(TicketDetailsLoading, states[0])
        val details = (states[1] as TicketDetailsSuccessState).data
        assertEquals("Modern Art Collection", details.event.name)
        assertTrue(details.event.videoGuided)
        assertEquals(TicketStatus.AVAILABLE, details.ticketStatus)
        assertEquals(listOf("q-501-1"), details.tickets.map { it.qrcode })
        // 2026-12-20T10:00:00Z to 12:00, as the calendar entry takes them.
        assertEquals(1797760800000L, details.tickets[0].startTime)
        // 7,200,000 ms is the two hours from start to end.
        assertEquals(7_200_000L, details.tickets[0].endTime!! - details.tickets[0].startTime!!)
    }

    @Test
    fun anUnknownOrderEndsInTheErrorState() {
        val error = states("o-999")[1] as TicketDetailsErrorState
        assertEquals("ORDER_NOT_FOUND", error.exception.code)
    }

    @Test
    fun onlyThePartnerBanksCardsGetTheFreeEntry() = runBlocking {
        val check = CaldaVoBottomSheetViewModel(OrdersApiHolder(backend.api(OrdersApi::class.java)))
        // validateBin is a suspend call made outside any view model scope, so runBlocking waits on
        // it. Well-formed card prefixes answer true or false, and only the two-digit input ends as
        // an Error.
        assertEquals(ResultWrapper.Success(true), check.validateBin("412345"))
        assertEquals(ResultWrapper.Success(false), check.validateBin("555555"))
        assertTrue((check.validateBin("12") as ResultWrapper.Error).failure is Failure)
    }

    /** The adapter over an order of two tickets, the first valid and the second already scanned, and a list to hold its rows. */
    private fun adapterWithAValidAndAScannedTicket(): Pair<TicketListAdapter, RecyclerView> {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), br.com.pelsavio.R.style.Theme_App)
        // Each ticket costs 120.0, so two tickets give the 240.0 paid below; only the code and the
        // scanned flag differ between them.
        fun ticket(code: String, scanned: Boolean) = Ticket("FULL", "Full price", code, 120.0, scanned, EventType.TICKET, null, null, null)
        val details = TicketDetails(
            "o-1", "o-1", "2026-12-01T12:00:00Z", null,
            TicketDetailsEvent("e-1", "Jazz at the Chapel", "Show", "2026-12-22T19:30:00Z", "Chapel", "Av. Example, 1000", "", false),
            TicketDetailsPaymentDetail("1111", 1, 240.0, "PAID", "VISA", 240.0),
            listOf(ticket("q-500-1", false), ticket("q-500-2", true)), TicketStatus.AVAILABLE
        )
        // The RecyclerView serves only as the parent that onCreateViewHolder inflates rows
        // against; it carries the app theme so that themed attributes resolve.
        return TicketListAdapter(details) to RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    }

    @Test
    fun eachTicketShowsItsQrCodeUnlessItWasScanned() {
        val (adapter, parent) = adapterWithAValidAndAScannedTicket()
        // Each position gets a new holder, bound once, so no state carries over between rows.
        val holders = (0..1).map { position -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) } }

        val qr = holders[0].eventCard.qrCodeImage!!
        // ZXing reads the rendered bitmap back, which proves the image encodes the ticket's own
        // code and not merely that an image exists.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("q-500-1", read.text)

        // The scanned ticket hides its QR code and shows the used status instead.
        assertEquals(View.GONE, holders[1].eventCard.qrCodeContainer.visibility)
        assertEquals("Used", holders[1].eventCard.cardStatus!!.message)
    }

    @Test
    fun aRowReusedFromAScannedTicketShowsTheValidTicketsQrCode() {
        val (adapter, parent) = adapterWithAValidAndAScannedTicket()
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binding the scanned ticket and then the valid one on the same holder checks that the
        // second bind undoes the hidden container and the status set by the first.
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.eventCard.qrCodeContainer.visibility)
        assertEquals(null, holder.eventCard.cardStatus)
        assertTrue(holder.eventCard.qrCodeImage != null)
    }

    @Test
    fun theTicketsScreenShowsThePaidOrderItWasOpenedWith() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Koin serves the activity's view model from this test's factory, plus an EventDispatcher.
        // stopKoin in finally is needed because Koin refuses a second startKoin while one is
        // already running.
        startKoin { modules(module { viewModel { viewModel() }; single { EventDispatcher(app) } }) }
        try {
            val intent = Intent(app, TicketDetailsActivity::class.java).putExtra("ORDER_ID_PARAM", "o-501")
            val activity = Robolectric.buildActivity(TicketDetailsActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 30_000
            while (activity.ticketDetails == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("o-501", activity.ticketDetails!!.mtzOrderId)
            assertEquals("Av. Example, 1000", activity.binding.tvTicketDetailMtzAddress.text.toString())
            // Order o-501 has one ticket, so the pager holds one page.
            assertEquals(1, activity.binding.vpTickets.adapter!!.itemCount)
            // The order summary, opened, reads each label above its value.
            activity.binding.avTicketDetailInformation.setIsExpanded(true)
            // Idling lets the expanded summary's layout pass run before heights and positions are
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val (label, date) = listOf(R.id.tv_event_order_summary_order_date_label, R.id.tv_event_order_summary_order_date)
                .map { activity.findViewById<TextView>(it) }
            assertEquals("Order date", label.text.toString())
            // A height above zero shows the label was laid out, and a bottom at or above the
            // date's top places the label above its value.
            assertTrue("the date under its label", label.height > 0 && label.bottom <= date.top)
        } finally {
            stopKoin()
        }
    }
}
