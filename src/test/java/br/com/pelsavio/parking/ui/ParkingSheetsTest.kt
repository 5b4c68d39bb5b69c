/*
 * Tests the parking ticket sheets, the vehicle card view and the vehicle request service. Koin is
 * started through startParkingKoin before each test and stopped after. Sheets are shown on a bare
 * AppCompatActivity host, and the main looper is idled so the fragment transaction and its views
 * finish before they are read. One fixed unpaid ticket feeds every test. The payment test first
 * seeds the backend's current parking entry, then waits for the result the sheet sends back and
 * checks what the backend stored.
 */
package br.com.pelsavio.parking.ui

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.parking.R
import br.com.pelsavio.parking.service.VehicleRequestStatusService
import br.com.pelsavio.parking.startParkingKoin
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketBottomSheet
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus
import br.com.pelsavio.parking.ui.ticket.ParkingTicketBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** The parking ticket's sheets (its code, paying it) and the vehicle request notification. */
@RunWith(RobolectricTestRunner::class)
class ParkingSheetsTest {
    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This ticket is unpaid, which is what makes the card offer payment. Its code, plate and date
     * are the values the sheet assertions expect.
     */
    private val ticket = ScannedTicketInfo("700100200300", "ABC1D23", "15-12-2026", "", "p-1", 15,
        ParkingPaymentStatus.UNPAID, 25.0, 25.0, 0.0, false)

    @Before
    fun setUp() = startParkingKoin(app, backend)

    @After
    fun tearDown() = stopKoin()

    /**
     * The theme is set after resume but before any sheet is shown, so views inflated later use the
     * app theme.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        .apply { setTheme(br.com.pelsavio.R.style.Theme_App) }

    @Test
    fun theTicketSheetShowsTheTicketsCode() {
        val sheet = ParkingTicketBottomSheet.newInstance(ticket)
        sheet.show(host().supportFragmentManager, "ticket")
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet shows the ticket code with a "#" prefix.
        assertEquals("#700100200300", sheet.binding.ticketCode.text.toString())
        assertEquals("15-12-2026", sheet.binding.date.text.toString())
        assertNotNull(sheet.binding.ticketQrcode.drawable)
    }

    @Test
    fun payingCreatesTheTicketsOrderAndTellsTheScreenBelow() {
        // Copies the first stored ticket into the "current" slot of the parking object, so the pay
        // call has an entry to update.
        backend.server.obj("parking").add("current", backend.server.array("parkingTickets")[0])
        val activity = host()
        var paid = false
        // The activity is the lifecycle owner, so results are delivered only while it is at least
        // started; host() has already resumed it.
        activity.supportFragmentManager.setFragmentResultListener("!@daw@s", activity) { _, result -> paid = result.getBoolean("xc@Adz1s") }
        val sheet = ParkingPayTicketBottomSheet.newInstance(ticket)
        sheet.show(activity.supportFragmentManager, "pay")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ABC1D23", sheet.binding.carPlateId.text.toString())
        tap(sheet.binding.payNowButton)
        waitFor { paid }
        // Paying changes the stored paymentStatus of the current entry to 1.
        assertEquals(1, backend.server.obj("parking").getAsJsonObject("current").get("paymentStatus").asInt)
        // The order price is stored as formatted text: 25.0 becomes "R$ 25,00".
        assertTrue(backend.server.array("orders").any { it.asJsonObject.get("orderPrice").asString == "R$ 25,00" })
    }

    @Test
    fun theVehicleCardShowsAScannedTicketAndOffersToPayItWhileUnpaid() {
        val card = ParkingVehicleCardView(host())
        // These views are looked up once and reused after the second call, so the card must update
        // the same views in place rather than replace them.
        val views = card.getChildAt(0)
        card.showScannedTicket(ticket)
        assertEquals("ABC1D23", views.findViewById<TextView>(R.id.car_plate_id).text.toString())
        assertEquals(android.view.View.VISIBLE, views.findViewById<android.view.View>(R.id.pay_now_info_button).visibility)
        card.showScannedTicket(ticket.copy(paymentStatus = ParkingPaymentStatus.PAID))
        assertEquals(android.view.View.GONE, views.findViewById<android.view.View>(R.id.pay_now_info_button).visibility)
    }

    @Test
    fun theVehicleRequestShowsItsNotification() {
        // The command is started with no flags and start id 1. The service's notification is then
        // read back from the shadow manager by its id.
        Robolectric.buildService(VehicleRequestStatusService::class.java, Intent()).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(926731)
        assertEquals(R.drawable.ic_parking, notification.smallIcon.resId)
        // FLAG_ONGOING_EVENT is tested as a bit, since other flags may also be set.
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
    }
}
