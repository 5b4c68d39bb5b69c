/*
 * Calls ScheduleApi through the backend rule's client and turns each response into a ResultWrapper
 * with toResult, checking which Failure each kind of error becomes. An error status becomes the
 * failure that carries the body's message and code. A backend switched offline gives NetworkError,
 * and a closed backend while a health URL still answers gives UnknownError. A health URL whose
 * port refuses connections gives NetworkError, and that URL is set through a system property.
 */
package app.network

import api2.ScheduleApi
import br.com.pelsavio.data.entity.BackendErrorResponse
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import stubs.backend.BackendRule
import stubs.backend.BackendServer
import java.net.ServerSocket

class NetworkStackTest {
    @get:Rule
    val backend = BackendRule()

    private val api: ScheduleApi by lazy { backend.api(ScheduleApi::class.java) }

    @Test
    fun callReachesBackendAndComesBackAsResult() = runBlocking {
        val result = api.getActiveBookings().toResult()
        val schedule = (result as ResultWrapper.Success).value
        assertEquals(listOf("r-100", "r-105"), schedule.itemList.map { it.id })
        assertEquals("CONFIRMED", schedule.itemList[0].typeDetails?.status)
    }

    @Test
    fun httpErrorBecomesTheFailureItsStatusMapsTo() = runBlocking {
        // Page 0 is below the first page, so the backend answers with its error body. That body
        // becomes a BadRequest holding the message, the code and the parsed body.
        val failure = (api.getBookingHistory(0).toResult() as ResultWrapper.Error).failure
        assertEquals(
            Failure.BadRequest(
                "page must be a number from 1", "INVALID_PAGE",
                BackendErrorResponse("INVALID_PAGE", null, "page must be a number from 1")
            ),
            failure
        )
    }

    @Test(timeout = 20_000)
    fun noNetworkBecomesNetworkErrorAndAFailedTransportAnUnknownError() = runBlocking {
        backend.online = false
        assertEquals(Failure.NetworkError, (api.getActiveEvents().toResult() as ResultWrapper.Error).failure)
        // The network is up (another host's status page answers) but the backend is down.
        BackendServer().start().use { other ->
            backend.server.close()
            System.setProperty(BackendServer.HEALTH_URL_PROPERTY, other.healthUrl)
            assertEquals(Failure.UnknownError(), (api.getActiveEvents().toResult() as ResultWrapper.Error).failure)
        }
    }

    @Test(timeout = 20_000)
    fun aStatusPageThatRefusesTheConnectionBecomesNetworkError() = runBlocking {
        // ServerSocket(0) takes a free port and use closes it at once, leaving a port where
        // connections are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(BackendServer.HEALTH_URL_PROPERTY, "http://127.0.0.1:$closedPort/health/index.html")
        assertEquals(Failure.NetworkError, (api.getActiveEvents().toResult() as ResultWrapper.Error).failure)
    }
}
