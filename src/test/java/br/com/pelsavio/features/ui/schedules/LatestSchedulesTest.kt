package br.com.pelsavio.features.ui.schedules

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.schedules.callbacks.EmptyState
import app.schedules.callbacks.SchedulesErrorState
import app.schedules.callbacks.SchedulesSuccessState
import app.schedules.callbacks.fetchLatestEventsJob
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.enums.ScheduleStatus
import br.com.pelsavio.features.ui.orders.startOrdersKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.waitFor

/** The agenda's latest schedules: the next bookings and event tickets, or none, or the load's error. */
@RunWith(RobolectricTestRunner::class)
class LatestSchedulesTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() = startOrdersKoin(ApplicationProvider.getApplicationContext<Application>(), backend)

    @After
    fun tearDown() = stopKoin()

    /**
     * Looked up in the global Koin context on each call, so it only works after setUp has started
     * Koin.
     */
    private fun viewModel() = GlobalContext.get().get<SchedulesViewModel>()

    @Test
    fun theAgendaLoadsTheNextBookingsAndEventTickets() {
        val viewModel = viewModel()
        viewModel.loadSchedules()
        // The load ends asynchronously, so the state is polled instead of read at once.
        waitFor { viewModel.loadingDataLive.value is SchedulesSuccessState }
        val bookings = (viewModel.loadingDataLive.value as SchedulesSuccessState).schedules
        assertEquals(listOf("Terraço" to "Terrace", "Casa Verde" to "Garden"), bookings.map { it.title to it.placeDescription })
        assertEquals(listOf(2, 5), bookings.map { it.amountOfGuests })

        // fetchLatestEventsJob runs inside runBlocking, so the test thread waits for it to return
        // before polling statusDataLive.
        runBlocking { viewModel.fetchLatestEventsJob() }
        waitFor { viewModel.statusDataLive.value is SchedulesSuccessState }
        val events = (viewModel.statusDataLive.value as SchedulesSuccessState).schedules
        assertEquals(listOf(ScheduleStatus.TICKET_AVAILABLE, ScheduleStatus.PAYMENT_PENDING), events.map { it.status })
    }

    @Test
    fun noBookingsIsTheEmptyStateAndAFailedLoadItsError() {
        // With every reservation marked COMPLETED, none is left as an upcoming booking, and the
        // test expects the load to end in EmptyState.
        backend.server.array("reservations").forEach { it.asJsonObject.addProperty("status", "COMPLETED") }
        val viewModel = viewModel()
        viewModel.loadSchedules()
        waitFor { viewModel.loadingDataLive.value == EmptyState }

        // With the backend offline, the second load on the same view model is expected to replace
        // EmptyState with an error whose failure is a NetworkError.
        backend.online = false
        viewModel.loadSchedules()
        waitFor { viewModel.loadingDataLive.value is SchedulesErrorState }
        assertTrue((viewModel.loadingDataLive.value as SchedulesErrorState).failure is Failure.NetworkError)
    }
}
