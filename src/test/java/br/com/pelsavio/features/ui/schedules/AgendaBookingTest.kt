package br.com.pelsavio.features.ui.schedules

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.booking.ui.RestaurantBookingViewHolder
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.launch
import br.com.pelsavio.app.next
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.app.waitFor
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.ui.BookingConfirmationFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.ui.BookingManagementActivity
import br.com.pelsavio.foods.restaurants.detail.booking.review.ui.BookingReviewFragment
import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment
import br.com.pelsavio.home.ui.HomeActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendRule

/** Profile > Agenda from the app's start: a table booked on the tables path shows among the bookings until it is cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class AgendaBookingTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real size, as on a device: the first table's button fits the phone
    fun aTableBookedShowsInTheAgendaWithItsDayAndTimeAndOnceCancelledNoMore() {
        // The data's reservations completed, the agenda's bookings are the user's new one alone.
        backend.server.array("reservations").forEach { it.asJsonObject.addProperty("status", "COMPLETED") }
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cmatarazzo://foods/restaurant/booking?id=2")).setPackage(context.packageName)
        link.setClassName(context, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val home = next(start(link, SplashActivity::class.java), HomeActivity::class.java)
        val booking = next(home, BookingActivity::class.java)
        val host = booking.supportFragmentManager.findFragmentById(R.id.fcAFoodsRestaurantActivityRestaurantMenuNav) as NavHostFragment
        val front = { host.childFragmentManager.primaryNavigationFragment }
        val tables = front() as RestaurantBookingFragment
        // Tomorrow at 19:00 from the date button (the calendar's next month when tomorrow is the 1st).
        val dateButton = tables.binding!!.btFragmentRestaurantBookingDateTime
        waitFor { dateButton.isShown }
        tap(dateButton)
        waitFor { tables.childFragmentManager.fragments.any { it is BookingFilterDialogFragment } }
        val sheet = tables.childFragmentManager.fragments.filterIsInstance<BookingFilterDialogFragment>().single()
        val filter = sheet.binding
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time)
        val times = filter.cgFragmentDialogBookingFilter
        waitFor { times.isShown }
        if (tomorrow[Calendar.DAY_OF_MONTH] == 1) tap(filter.mcFragmentDialogBookingFilter.findViewById<View>(R.id.next_month))
        tap(filter.mcFragmentDialogBookingFilter.findViewById<GridLayout>(R.id.calendar_grid).children
            .first { it.isClickable && (it as TextView).text.toString() == "${tomorrow[Calendar.DAY_OF_MONTH]}" })
        // The day's times (the sheet's view model holds them) come in place of today's.
        waitFor { times.childCount > 0 && (sheet.viewModel.errorState.value as Set<*>?)?.all { "$it".startsWith(day) } == true }
        val at7 = { times.children.firstOrNull { (it as FilterChips).text == "19:00" } }
        waitFor { at7()?.isShown == true }
        tap(at7()!!)
        waitFor { filter.btFragmentDialogBookingFilterConfirm.isEnabled }
        tap(filter.btFragmentDialogBookingFilterConfirm)
        val list = tables.binding!!.vpFragmentRestaurantBookingTables.getChildAt(0) as RecyclerView
        val card = { (list.findViewHolderForAdapterPosition(0) as RestaurantBookingViewHolder?)?.binding }
        waitFor { card()?.tvVhRestaurantBookingInfo?.text?.startsWith(SimpleDateFormat("EEE, dd MMM, 19:00", Locale.US).format(tomorrow.time)) == true }
        tap(card()!!.btVhRestaurantBooking)
        waitFor { front() is BookingReviewFragment }
        val review = (front() as BookingReviewFragment).binding!!
        waitFor { review.btFragmentBookingReviewConfirm.isShown }
        tap(review.btFragmentBookingReviewConfirm)
        waitFor { front() is BookingConfirmationFragment }
        // The device's back leaves the confirmation for home.
        booking.onBackPressedDispatcher.onBackPressed()
        waitFor { booking.isFinishing }

        val date = "${day}T19:00:00.000Z"
        agenda(home)
        tap(shown(home, date))
        // The booking's card opens its reservation, which the user cancels.
        val details = next(home, BookingManagementActivity::class.java)
        tap(shown(details, "Cancel the reservation"))
        tap(withText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel the booking")!!)
        shown(details, "Canceled")

        // The app started anew: the agenda has no booking, and offers the restaurants.
        val again = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
        agenda(again)
        shown(again, "Restaurants at the venue")
        assertNull(withText(again.window.decorView, date))
    }

    /** Opens the profile's agenda on [home], as the user taps its bottom bar and tab. */
    private fun agenda(home: Activity) {
        tap(shown(home, "Profile"))
        tap(shown(home, "Agenda"))
    }

    private fun <T : Activity> start(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The view with [text] that the user sees on [activity]'s screen, once there is one. */
    private fun shown(activity: Activity, text: String): View {
        var found: View? = null
        waitFor { withText(activity.window.decorView, text)?.also { found = it } != null }
        return found!!
    }

    private fun withText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
