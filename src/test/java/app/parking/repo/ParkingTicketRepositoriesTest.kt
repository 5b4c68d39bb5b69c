/*
 * Exercises three parking loaders over one ParkingApi on the backend rule. TicketUploader
 * registers a scanned code, TicketStatusLoader reads the registered ticket back, and TicketLoader
 * creates its payment order. The order of calls matters: status is empty before upload, equals the
 * uploaded ticket after it, and shows processing once the order exists. Dates are formatted
 * through a DateFormatHolder whose LanguageManager sees every flag off.
 */
package app.parking.repo

import androidx.test.core.app.ApplicationProvider
import app.data.source.ParkingApi
import app.feature.RemoteConfigKey
import app.language.LanguageManager
import app.mapping.DateFormatHolder
import app.prefs.PreferenceStore
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.ui.ticket.ParkingPaymentStatus
import features.FeatureToggle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parkingdata.ParkingTicketSourceImpl
import parkingdata.StatusSourceImpl
import parkingdata.UploadSourceImpl
import stubs.backend.BackendRule

/** The parking ticket's round trip: register the scanned code, read its status, create its payment order. */
@RunWith(RobolectricTestRunner::class)
class ParkingTicketRepositoriesTest {
    @get:Rule
    val backend = BackendRule()

    private val api by lazy { backend.api(ParkingApi::class.java) }
    /**
     * Lazy, so the application context is read during a test. The toggle answers false for every
     * boolean key and an empty string for every string key.
     */
    private val dates by lazy {
        val store = PreferenceStore(ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("t", 0))
        DateFormatHolder(LanguageManager(store, object : FeatureToggle {
            override fun getBoolean(key: RemoteConfigKey<Boolean>) = false
            override fun getString(key: RemoteConfigKey<String>) = ""
        }))
    }
    private val uploader by lazy { TicketUploader(UploadSourceImpl(api), dates) }
    private val status by lazy { TicketStatusLoader(dates, StatusSourceImpl(api)) }

    @Test
    fun aScannedTicketIsRegisteredThenItsStatusReadAndItsPaymentOrderCreated() = runBlocking {
        // Before any upload, the status is a success with no ticket rather than an error.
        assertEquals(ResultWrapper.Success(null), status.loadTicketStatus())

        val ticket = (uploader.uploadTicket("700100200300") as ResultWrapper.Success).value
        assertEquals("ABC1D23", ticket.carPlate)
        assertEquals("15-12-2026", ticket.dateTimeEntry)
        assertEquals("", ticket.dateTimeExit)
        assertEquals(ParkingPaymentStatus.UNPAID, ticket.paymentStatus)
        // A delta of 0.0 demands the exact value.
        assertEquals(25.0, ticket.ticketValue, 0.0)

        // The status read after the upload must equal, by equals, the ticket that the upload
        // returned.
        assertEquals(ticket, (status.loadTicketStatus() as ResultWrapper.Success).value)

        val order = (TicketLoader(ParkingTicketSourceImpl(api)).loadTicket() as ResultWrapper.Success).value
        // The order price is the ticket value 25.0 written as reais with a comma decimal.
        assertEquals("R$ 25,00", order.orderPrice)
        assertEquals(ParkingPaymentStatus.PROCESSING, (status.loadTicketStatus() as ResultWrapper.Success).value!!.paymentStatus)
    }

    @Test
    fun aPaidOrUnknownTicketIsRefused() = runBlocking {
        // A paid code fails as a BusinessError and an unknown one as a NotFound.
        val paid = uploader.uploadTicket("700100200301") as ResultWrapper.Error
        assertTrue(paid.failure is Failure.BusinessError)
        val unknown = uploader.uploadTicket("123") as ResultWrapper.Error
        assertTrue(unknown.failure is Failure.NotFound)
        // Neither refused code registers a ticket, so the status stays null.
        assertNull((status.loadTicketStatus() as ResultWrapper.Success).value)
    }
}
