/*
 * Drives the ticket scanner activity with Koin from startParkingKoin and native graphics, so real
 * bitmaps can be drawn. scan grants the camera permission, launches the scanner and feeds its
 * detector one frame holding a generated CODE_128 image. It then polls until the activity
 * finishes. The result is parsed with the same contract the app uses. Tests cover a registered
 * ticket, a noon exit time, a code the backend rejects, a refused permission and a back press.
 */
package br.com.pelsavio.parking.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.parking.scanner.ScanCanceled
import app.parking.scanner.ScanInvalid
import app.parking.scanner.ScanRefused
import app.parking.scanner.TicketScanContract
import app.parking.scanner.TicketScanSuccess
import br.com.pelsavio.parking.startParkingKoin
import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity
import com.google.android.gms.vision.Frame
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule

/** Scanning a parking ticket: the camera's picture of the ticket's barcode registers the ticket and hands it back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketScanTest {
    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = startParkingKoin(app, backend)

    @After
    fun tearDown() = stopKoin()

    private fun scan(code: String): Activity {
        // The permission is granted before the activity is built, so setup finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(TicketScannerActivity::class.java).setup().get()
        activity.barcodeDetector.receiveFrame(Frame.Builder().setBitmap(barcode(code)).build())
        // Up to 1500 rounds of idling plus a 20 ms sleep, at least 30 s in all, before failing.
        // Sleeping between idles lets work on other threads post back to the main looper.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return activity
            Thread.sleep(20)
        }
        throw AssertionError("the scanner stayed open")
    }

    /**
     * parseResult turns the code and intent that the shadow recorded from setResult into a scan
     * outcome.
     */
    private fun Activity.result() = shadowOf(this).let { TicketScanContract().parseResult(it.resultCode, it.resultIntent) }

    @Test
    fun aScannedTicketIsRegisteredAndReturned() {
        val result = scan("700100200300").result() as TicketScanSuccess
        assertEquals("ABC1D23", result.ticketInfo.carPlate)
        // Registration is checked on the backend: its current parking entry now holds the scanned
        // barcode.
        assertEquals("700100200300", backend.server.data.getAsJsonObject("parking").getAsJsonObject("current").get("barcode").asString)
    }

    @Test
    fun aTicketsExitAtNoonShowsAsTwelve() {
        // A noon exit reads "12:30", not a value around zero.
        assertEquals("12:30", (scan("700100200302").result() as TicketScanSuccess).ticketInfo.dateTimeExit)
    }

    @Test
    fun aCodeTheCarParkRejectsIsInvalid() {
        assertTrue(scan("700100200301").result() is ScanInvalid)
    }

    @Test
    fun aRefusedCameraOrAClosedScannerReturnsNoTicket() {
        val controller = Robolectric.buildActivity(TicketScannerActivity::class.java).setup()
        // Feeds a denied result (-1 is PERMISSION_DENIED) for the camera, without granting it
        // first.
        controller.get().onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        assertTrue(controller.get().result() is ScanRefused)

        val closed = Robolectric.buildActivity(TicketScannerActivity::class.java).setup().get()
        // The back press goes through the dispatcher, as the system back would.
        closed.onBackPressedDispatcher.onBackPressed()
        assertTrue(closed.result() is ScanCanceled)
    }
}

/** A picture of a ticket's CODE_128 barcode, as the scanner's camera sees it. */
internal fun barcode(code: String): Bitmap {
    // Each set module of the matrix becomes a dark pixel and every other one a light pixel,
    // written over the matrix's full width and height.
    val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 400, 120)
    return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (matrix.get(x, y)) -0x1000000 else -1)
    }
}
