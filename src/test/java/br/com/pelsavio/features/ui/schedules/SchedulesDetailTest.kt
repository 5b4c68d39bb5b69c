package br.com.pelsavio.features.ui.schedules

import android.app.Application
import android.os.Looper
import android.widget.TextView
import br.com.pelsavio.features.R
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.features.databinding.ProfileScheduleHistoryCardViewBinding
import br.com.pelsavio.features.ui.bag.PHONE
import br.com.pelsavio.features.ui.orders.startOrdersKoin
import br.com.pelsavio.features.ui.schedules.customviews.ProfileOngoingEmptyView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleHistoryCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileSchedulesHeaderView
import br.com.pelsavio.features.ui.schedules.details.bookings.SchedulesDetailBookingActivity
import app.ticket.TicketNavigator
import br.com.pelsavio.app.tap
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity
import br.com.pelsavio.features.ui.schedules.details.events.SchedulesDetailEventActivity
import org.junit.After
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule
import stubs.backend.waitFor

/** "My bookings": the upcoming table bookings, then the past ones page by page; a booking opens its reservation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SchedulesDetailTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The application context that setUp hands to startOrdersKoin.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = startOrdersKoin(app, backend)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theBookingsListShowsUpcomingAndPastBookingsAndABookingOpensItsReservation() {
        val activity = Robolectric.buildActivity(SchedulesDetailBookingActivity::class.java).setup().get()
        val list = activity.binding.schedulesDetailContent
        // The history comes after the upcoming bookings: wait for its two cards.
        waitFor { (0 until list.childCount).count { list.getChildAt(it) is ProfileScheduleHistoryCardView } >= 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Upcoming", "History"), rows.filterIsInstance<ProfileSchedulesHeaderView>().map { it.title.toString() })
        val upcoming = rows.filterIsInstance<ProfileScheduleCardView>()
        assertEquals(listOf("Terraço", "Casa Verde"), upcoming.map { it.title.toString() })
        val past = rows.filterIsInstance<ProfileScheduleHistoryCardView>()
        assertEquals(listOf("Casa Verde", "Terraço"), past.map { it.title.toString() })
        // Only the second past card, Terraço, shows its label: the expected list is false for Casa
        // Verde and true for Terraço.
        assertEquals(listOf(false, true), past.map { ProfileScheduleHistoryCardViewBinding.bind(it.getChildAt(0)).scheduleHistoryLabelCard.isVisible })

        tap(upcoming.first())
        // The tapped card's link carries the restaurant's id, name and booking id; the name is
        // percent-encoded as UTF-8, so "Terraço" becomes "Terra%C3%A7o".
        assertEquals("cmatarazzo://foods/booking?restaurantId=2&restaurantName=Terra%C3%A7o&bookingId=r-100",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withNoUpcomingBookingsTheListOffersTheRestaurants() {
        // Marking every reservation COMPLETED leaves no upcoming booking, so the list is expected
        // to hold exactly one ProfileOngoingEmptyView.
        backend.server.array("reservations").forEach { it.asJsonObject.addProperty("status", "COMPLETED") }
        val activity = Robolectric.buildActivity(SchedulesDetailBookingActivity::class.java).setup().get()
        val list = activity.binding.schedulesDetailContent
        // Waits until the load has put at least four rows into the list before reading them.
        waitFor { list.childCount >= 4 }
        val empty = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ProfileOngoingEmptyView>().single()
        tap(empty.binding.schedulesEmptyButton)
        assertEquals("cmatarazzo://foods/home", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anEventWithItsTicketsReadyOpensTheTicketsScreenOfItsOrder() {
        // Adds a TicketNavigator single on top of the modules that startOrdersKoin loaded, so the
        // card's tap has a navigator for the tickets screen; only this test adds it.
        loadKoinModules(module { single { TicketNavigator() } })
        val activity = Robolectric.buildActivity(SchedulesDetailEventActivity::class.java).setup().get()
        val card = eventCard(activity, "Jazz at the Chapel")
        tap(card)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TicketDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("o-500", opened.getStringExtra("ORDER_ID_PARAM"))
    }

    @Test
    fun aPendingEventShowsItsStatusSheetWhoseCloseClosesIt() {
        val activity = Robolectric.buildActivity(SchedulesDetailEventActivity::class.java).setup().get()
        val card = eventCard(activity, "Chamber Orchestra")
        tap(card)
        // Runs the queued main-looper work, so the sheet's fragment transaction commits before the
        // lookup by ORDER_STATUS_TAG.
        shadowOf(Looper.getMainLooper()).idle()
        val close = activity.supportFragmentManager.findFragmentByTag("ORDER_STATUS_TAG")!!.requireView()
            .findViewById<TextView>(R.id.order_status_close_button)
        assertEquals("Close", close.text.toString())
        tap(close)
        // Idles again so the dismissal commits; until then the fragment would still be found under
        // its tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ORDER_STATUS_TAG"))
    }

    /** The events list's card of [title], once the list has come from the backend. */
    private fun eventCard(activity: SchedulesDetailEventActivity, title: String): ProfileScheduleCardView {
        val list = activity.binding.schedulesDetailContent
        // Waits for at least four rows; first then throws NoSuchElementException if no card has
        // the title.
        waitFor { list.childCount >= 4 }
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ProfileScheduleCardView>().first { it.title.toString() == title }
    }
}
