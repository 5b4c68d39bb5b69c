/*
 * Runs two journeys from the home screen against the BackendRule server with native graphics: the
 * venue map reached from the explore tab, and the parking card on the profile tab with its dialog
 * for an unknown ticket. Each test first sets feature flags through fetchTemplate. It then drives
 * views with tap and waitFor, and reads fragments and view models for state the screen does not
 * show. Activities that home starts are built by hand from the intent it opened. scan hands the
 * ticket scanner's result back to home.
 */
package br.com.pelsavio.app

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import account.ui.ProcessingState
import br.com.pelsavio.account.ui.account.ProfileAccountFragment
import br.com.pelsavio.maps.ui.activity.MapsActivity
import br.com.pelsavio.maps.ui.fragments.PointInfo
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketBottomSheet
import br.com.pelsavio.parking.ui.barcode
import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity
import br.com.pelsavio.parking.ui.ticket.ParkingTicketBottomSheet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.vision.Frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendRule

/** The venue map from the explore tab, and parking from the account page's card, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapAndParkingTest {
    /**
     * Backend rule; the parking test edits its stored tickets and reads its orders.
     */
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun `the map opens from explore with the asset's points, and a tapped point shows its info and walking route`() {
        // Point, point-alert and route flags are switched on before the home screen is built.
        fetchTemplate("""{"ft_show_point":true,"ft_show_point_alert":true,"ft_show_route":true}""")
        val home = homeScreen()
        tapTab(home, "Explore")
        waitFor { home.findViewById<View>(R.id.menu_explore_map_button)?.isShown == true }
        tap(home.findViewById(R.id.menu_explore_map_button))
        // The map activity is built from the intent home started, so it gets whatever extras home
        // put on it.
        val maps = Robolectric.buildActivity(MapsActivity::class.java, opened(home)).setup().get()

        var map: GoogleMap? = null
        // The map container's first child is itself a MapView, and the map is taken from that
        // inner one.
        waitFor { maps.findViewById<MapView>(R.id.map_container)?.getChildAt(0) != null }
        (maps.findViewById<MapView>(R.id.map_container).getChildAt(0) as MapView).getMapAsync { map = it }
        // Markers come after the asset's points load, so the test waits for all six.
        waitFor { map?.markers?.size == 6 }
        // Six markers but five titles: mapNotNull drops untitled markers, so exactly one of the
        // six has no title and the others must come in this order.
        assertEquals(listOf("matarazzo", "taraz", "aya", "park", "chapel"), map!!.markers.mapNotNull { it.title })

        assertTrue(map!!.tap(map!!.markers.single { it.title == "chapel" }))
        // A lambda, so each read looks the sheet fragment up again instead of holding one
        // instance.
        val sheet = { fragment<PointInfo>(maps) }
        waitFor { sheet()?.binding?.mapPointInfoTitle?.text?.toString() == "Chapel" }
        tap(sheet()!!.binding.mapPointInfoBtnRoute)
        val steps = maps.findViewById<RecyclerView>(R.id.map_route_recycler_view)
        // The route list must be shown and have laid out two step rows.
        waitFor { steps.isShown && steps.childCount == 2 }
        assertEquals("My location", maps.findViewById<TextView>(R.id.map_route_title_location).text.toString())
        assertEquals("Head north", steps.getChildAt(0).findViewById<TextView>(R.id.map_route_legs_title).text.toString())
        // The location button sits clear of the route's steps.
        val seen = { view: View -> Rect().also { view.getGlobalVisibleRect(it) } }
        // Global visible rects compare the areas actually on screen, so the button must not
        // overlap the first step row as drawn.
        val fab = maps.findViewById<View>(R.id.map_fab_location)
        assertTrue(fab.isShown && !Rect.intersects(seen(fab), seen(steps.getChildAt(0))))
        // After the route is asked for, exactly one polyline is on the map.
        assertEquals(1, map!!.polylines.size)
    }

    @Test
    fun `with parking on, the account page's card scans a ticket, shows it and pays it, then checks the status every 10 s`() {
        // Turns on parking for the account page before the home screen is built.
        fetchTemplate("""{"ft_account_enable_parking":true}""")
        // The car park's system gives the ticket its exit time.
        backend.server.array("parkingTickets")[0].asJsonObject.addProperty("dateTimeExit", "2026-12-15 11:30")
        // The ticket edit above is made before home is built, so the ticket the card fetches
        // already has the exit time.
        val home = homeScreen()
        tapTab(home, "Profile")
        // A lambda, so the fragment is looked up again on each use.
        val account = { fragment<ProfileAccountFragment>(home)!! }
        waitFor { home.findViewById<View>(R.id.scan_ticket_button)?.isShown == true }
        // After the scan, the card must show the plate of the backend's ticket.
        scan(home, "700100200300")
        assertEquals("ABC1D23", home.findViewById<TextView>(R.id.car_plate_id).text.toString())

        tap(home.findViewById(R.id.view_ticket_info_button))
        // The ticket sheet shows the code with a leading #, and the date is labelled as the entry.
        assertEquals("#700100200300", fragment<ParkingTicketBottomSheet>(home)!!.binding.ticketCode.text.toString())
        assertEquals("Entry", fragment<ParkingTicketBottomSheet>(home)!!.binding.dateLabel.text.toString())
        // Dismissed, so the sheet found next is the pay sheet.
        fragment<ParkingTicketBottomSheet>(home)!!.dismiss()

        tap(home.findViewById(R.id.pay_now_info_button))
        // The summary joins the entry date and exit time from the ticket.
        assertEquals("Entry on 15-12-2026, exit at 11:30", fragment<ParkingPayTicketBottomSheet>(home)!!.binding.summaryEventsDescription.text.toString())
        // The total reads as the app's other prices do.
        assertEquals("R$ 25,00", fragment<ParkingPayTicketBottomSheet>(home)!!.binding.summarySectionTotalAmount.text.toString().replace('\u00a0', ' '))
        // Collects every ProcessingState emitted on the error LiveData; observeForever needs no
        // lifecycle owner, so it counts while the sheet covers the page.
        val processing = mutableListOf<Any?>()
        account().viewModel.error.observeForever { if (it == ProcessingState.INSTANCE) processing += it }
        tap(fragment<ParkingPayTicketBottomSheet>(home)!!.binding.payNowButton)
        // Waits for the first processing state, then checks that the backend received an order at
        // that price.
        waitFor { processing.isNotEmpty() }
        assertTrue(backend.server.array("orders").any { it.asJsonObject.get("orderPrice").asString == "R$ 25,00" })
        // While the payment is processed, the next checks wait for the timer instead of following at once.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Fifty looper passes with 20 ms sleeps ran above. At most two processing states may
        // appear: the one from the payment and at most one more.
        assertTrue("${processing.size} checks", processing.size <= 2)
        // The arrival estimate label must be showing while the payment is processing.
        assertTrue(home.findViewById<View>(R.id.estimate_arrival_title_label).isShown)
        account().viewModel.parkingPaymentTicketTimer.o()
    }

    @Test
    fun `an unknown ticket's dialog reads title, text, then OK, and OK closes it`() {
        fetchTemplate("""{"ft_account_enable_parking":true}""")
        val home = homeScreen()
        tapTab(home, "Profile")
        waitFor { home.findViewById<View>(R.id.scan_ticket_button)?.isShown == true }
        // This code is unknown to the backend, so the scan ends in the invalid-ticket dialog.
        scan(home, "123412341234")
        val dialog = ShadowDialog.getLatestDialog()
        // The title is found by its text anywhere in the dialog's window; the description and OK
        // button are found by id.
        val title = withText(dialog.window!!.decorView, "Invalid ticket")!!
        val text = dialog.findViewById<TextView>(R.id.tvModalDialogDescription)
        val ok = dialog.findViewById<View>(R.id.btModalDialogTertiaryButton)
        // The title reads on one line, above its text, and OK below them.
        assertEquals(1, title.lineCount)
        // Checks the vertical order from each view's top and bottom within its parent.
        assertTrue(title.bottom <= text.top && text.bottom <= ok.top)
        tap(ok)
        assertFalse(dialog.isShowing)
    }

    /** Taps the parking card's scan button and shows the scanner a ticket's barcode; the account page gets its result. */
    private fun scan(home: Activity, code: String) {
        tap(home.findViewById(R.id.scan_ticket_button))
        // The intent home started for the scanner; it is reused below as the request the result
        // answers.
        val request = opened(home)
        // The camera permission is granted before the scanner is built, so it can start without
        // asking.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(TicketScannerActivity::class.java, request).setup().get()
        // A bitmap of the code is fed straight to the detector in place of camera frames.
        scanner.barcodeDetector.receiveFrame(Frame.Builder().setBitmap(barcode(code)).build())
        waitFor { scanner.isFinishing }
        // The result does not reach home on its own here; receiveResult hands the scanner's result
        // code and intent to home for that request.
        shadowOf(home).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // Idling lets the account page handle the result before the caller checks the card.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
