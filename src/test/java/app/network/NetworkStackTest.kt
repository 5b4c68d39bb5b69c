package app.network

import api2.ScheduleApi
import br.com.pelsavio.data.entity.BackendErrorResponse
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import connectivity.ConnectivityChecker
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendRule
import stubs.backend.BackendServer

class NetworkStackTest {
    @get:Rule
    val backend = BackendRule()

    private var online = true

    private val checker = object : ConnectivityChecker {
        override fun checkAsync(onSuccess: () -> Unit, onError: () -> Unit) = if (online) onSuccess() else onError()
    }

    private val api: ScheduleApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BackendServer.URL_PROPERTY)!!)
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(NetworkCallAdapterFactory(checker))
            .build()
            .create(ScheduleApi::class.java)
    }

    @Test
    fun callReachesBackendAndComesBackAsResult() = runBlocking {
        val result = api.getActiveBookings().toResult()
        val schedule = (result as ResultWrapper.Success).value
        assertEquals(listOf("r-100"), schedule.itemList.map { it.id })
        assertEquals("CONFIRMED", schedule.itemList[0].typeDetails?.status)
    }

    @Test
    fun httpErrorBecomesTheFailureItsStatusMapsTo() = runBlocking {
        val failure = (api.getBookingHistory(0).toResult() as ResultWrapper.Error).failure
        assertEquals(
            Failure.BadRequest(
                "page must be a number from 1", "INVALID_PAGE",
                BackendErrorResponse("INVALID_PAGE", null, "page must be a number from 1")
            ),
            failure
        )
    }

    @Test
    fun noNetworkBecomesNetworkErrorAndAFailedTransportAnUnknownError() = runBlocking {
        online = false
        assertEquals(Failure.NetworkError, (api.getActiveEvents().toResult() as ResultWrapper.Error).failure)
        online = true
        backend.server.close()
        assertEquals(Failure.UnknownError(), (api.getActiveEvents().toResult() as ResultWrapper.Error).failure)
    }
}
