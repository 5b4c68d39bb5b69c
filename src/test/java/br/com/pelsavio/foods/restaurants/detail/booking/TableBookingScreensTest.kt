package br.com.pelsavio.foods.restaurants.detail.booking

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.api.BookingApi
import app.booking.ui.RestaurantBookingViewHolder
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.launch
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.signIn
import br.com.pelsavio.app.tap
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.awaitUntil
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.context
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmActivity
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmFragment
import br.com.pelsavio.foods.restaurants.detail.booking.confirmation.ui.BookingConfirmationFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.ui.BookingManagementActivity
import br.com.pelsavio.foods.restaurants.detail.booking.review.ui.BookingReviewFragment
import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment
import br.com.pelsavio.foods.restaurants.detail.profile.ui.RestaurantProfileFragment
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import deeplink.AppLinkRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import repository.HomeRepository
import session.FoodsSession
import stubs.backend.BackendRule
import userstorage.UserDataStorage

/**
 * Booking a table through the app's screens, from the app's own start (the signed-in user's details as the splash
 * stores them from the backend stand-in): on the booking screen that a restaurant card's booking link opens, and from a
 * restaurant's screen through the filter and the confirmation. Every tap lands on a view the user sees.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class TableBookingScreensTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    @Before
    fun signedIn() {
        signIn()
        launch()
        // The splash stores the user's details from the stand-in, unless the app's first call misses its one-second
        // health check, as on a slow machine's cold start: the app is then started again, as a user would.
        if (koin.get<UserDataStorage>().getUserData() == null) launch()
    }

    @After
    fun stop() = stopKoin()

    private fun open(link: String) = koin.get<AppLinkRouter>().createIntent(context, link)!!

    private fun reservation() = runBlocking {
        val id = koin.get<FoodsSession>().reservationId!!
        (HomeRepository(backend.api(BookingApi::class.java)).service.load(id).toResult() as ResultWrapper.Success).value
    }

    /**
     * Opens the booking screen of [link] and waits for its tables: it loads them for its date, then again once its guests
     * selector shows the count (the view model holds that load back to a second after the first, during which the
     * screen shows its loading page); answers the front screen of its navigation and the booking screen.
     */
    private fun bookingScreen(link: String): Pair<() -> Fragment?, RestaurantBookingFragment> {
        val activity = Robolectric.buildActivity(BookingActivity::class.java, open(link)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcAFoodsRestaurantActivityRestaurantMenuNav) as NavHostFragment
        val front = { host.childFragmentManager.primaryNavigationFragment }
        val booking = front() as RestaurantBookingFragment
        val loads = LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
        awaitUntil { loads(booking.viewModel.tables) == 1 && booking.binding!!.btFragmentRestaurantBookingDateTime.isShown }
        return front to booking
    }

    /**
     * Taps tomorrow on a date sheet's [calendar] (its next month's page when tomorrow is the 1st; the page lists the
     * month's days) and waits for [times] to hold that day's hours, as the sheet's [hours] tell them; answers tomorrow.
     */
    private fun pickTomorrow(calendar: View, times: ViewGroup, hours: () -> Any?): Calendar {
        awaitUntil { times.isShown }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        if (tomorrow[Calendar.DAY_OF_MONTH] == 1) tap(calendar.findViewById(R.id.next_month))
        val days = calendar.findViewById<GridLayout>(R.id.calendar_grid).children.filter { it.isClickable }.toList()
        assertEquals((1..tomorrow.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" }, days.map { (it as TextView).text.toString() })
        tap(days[tomorrow[Calendar.DAY_OF_MONTH] - 1])
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time)
        awaitUntil { times.isShown && times.childCount > 1 && (hours() as Set<*>).all { "$it".startsWith(day) } }
        return tomorrow
    }

    // The date sheet holds the calendar, the time chips and the confirm button at once on a phone's height.
    @Test
    @Config(qualifiers = "h760dp")
    fun aTableChosenOnTheBookingScreenIsReservedAndConfirmed() {
        // A late hour at Casa Verde, so that its tables show from now on at whatever hour the test runs.
        backend.server.obj("restaurantBooking").getAsJsonObject("1").getAsJsonArray("hours").add("23:30")
        val (front, booking) = bookingScreen("cmatarazzo://foods/restaurant/booking?id=1&isRosewood=false")
        val tables = booking.binding!!.vpFragmentRestaurantBookingTables.getChildAt(0) as RecyclerView
        awaitUntil { tables.adapter?.itemCount == 3 }
        // Tomorrow at 20:00 picked on the date sheet is the time on the cards, which show their picture, and the booking's.
        tap(booking.binding!!.btFragmentRestaurantBookingDateTime)
        awaitUntil { booking.childFragmentManager.fragments.any { it is BookingFilterDialogFragment } }
        val filter = booking.childFragmentManager.fragments.filterIsInstance<BookingFilterDialogFragment>().single()
        val times = filter.binding.cgFragmentDialogBookingFilter
        val tomorrow = pickTomorrow(filter.binding.mcFragmentDialogBookingFilter, times) { filter.viewModel.errorState.value }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time)
        tap(times.children.first { (it as FilterChips).text == "20:00" })
        awaitUntil { filter.binding.btFragmentDialogBookingFilterConfirm.isEnabled }
        tap(filter.binding.btFragmentDialogBookingFilterConfirm)
        val card = { (tables.findViewHolderForAdapterPosition(0) as RestaurantBookingViewHolder?)?.binding }
        val cardTime = SimpleDateFormat("EEE, dd MMM, 20:00", Locale.US).format(tomorrow.time)
        awaitUntil { card()?.tvVhRestaurantBookingInfo?.text?.startsWith(cardTime) == true }
        assertTrue(card()!!.ivVhRestaurantBooking.isShown && card()!!.ivVhRestaurantBooking.height > 0)
        tap(card()!!.btVhRestaurantBooking)
        awaitUntil { front() is BookingReviewFragment }
        val review = (front() as BookingReviewFragment).binding!!
        awaitUntil { review.tvFragmentBookingReviewUserName.isShown && review.btFragmentBookingReviewConfirm.isEnabled }
        assertEquals("Ana Souza", review.tvFragmentBookingReviewUserName.text.toString())
        // The top bars sit above the review's and the confirmation's first content.
        assertTrue(review.tvFragmentBookingReviewDate.screenY() >= review.tnbFragmentBookingReview.screenY() + review.tnbFragmentBookingReview.height)
        tap(review.btFragmentBookingReviewConfirm)
        awaitUntil { front() is BookingConfirmationFragment }
        val confirmation = front()!!.requireView()
        val bar = confirmation.findViewById<View>(R.id.tnb_fragmentBookingConfirmation)
        awaitUntil { bar.height > 0 }
        assertTrue(confirmation.findViewById<View>(R.id.btn_fragmentBookingConfirmation_addToCalendar).screenY() >= bar.screenY() + bar.height)
        // The confirmation reads from the booking's id through what happens next to its actions.
        val next = confirmation.findViewById<android.widget.TextView>(R.id.tv_fragmentBookingConfirmation_whatHappensNextHeading)
        assertEquals("What happens next", next.text.toString())
        assertTrue(confirmation.findViewById<View>(R.id.tv_fragmentBookingConfirmation_bookingNumber).screenY() < next.screenY() &&
            next.screenY() < confirmation.findViewById<View>(R.id.btn_fragmentBookingConfirmation_goToAgenda).screenY())

        val saved = reservation()
        assertEquals(listOf("t-11", "${day}T20:00:00Z", 2, "CONFIRMED"), listOf(saved.tableId, saved.reservationDateTime, saved.partySize, saved.status))
        assertEquals("Id da reserva: ${saved.reservationId}",
            front()!!.requireView().findViewById<android.widget.TextView>(R.id.tv_fragmentBookingConfirmation_bookingNumber).text.toString())
    }

    // A date sheet left open when the system recreates the screen (turned, or brought back) closes; the screen stays.
    @Test
    fun theDateSheetClosesWhenTheBookingScreenIsRecreated() {
        val screen = Robolectric.buildActivity(BookingActivity::class.java, open("cmatarazzo://foods/restaurant/booking?id=1")).setup()
        val booking = { (screen.get().supportFragmentManager.findFragmentById(R.id.fcAFoodsRestaurantActivityRestaurantMenuNav) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RestaurantBookingFragment }
        val sheets = { booking().childFragmentManager.fragments.filterIsInstance<BookingFilterDialogFragment>() }
        awaitUntil { booking().binding!!.btFragmentRestaurantBookingDateTime.isShown }
        tap(booking().binding!!.btFragmentRestaurantBookingDateTime)
        awaitUntil { sheets().isNotEmpty() }
        screen.recreate()
        awaitUntil { booking().binding?.btFragmentRestaurantBookingDateTime?.isShown == true && sheets().isEmpty() }
    }

    @Test
    fun theTimeSheetClosesWhenTheRestaurantScreenIsRecreated() {
        val screen = Robolectric.buildActivity(RestaurantActivity::class.java, open("cmatarazzo://foods/restaurant?tab=about&id=2&isRosewood=true")).setup()
        val profile = { screen.get().supportFragmentManager.fragments.filterIsInstance<RestaurantProfileFragment>().singleOrNull { it.view != null } }
        val book = { profile()?.requireView()?.findViewById<View>(R.id.btFragmentRestaurantProfileBookATable) }
        val sheets = { profile()?.childFragmentManager?.fragments?.filterIsInstance<ReleaseBookingFilterDialogFragment>() }
        awaitUntil { book()?.isShown == true }
        tap(book()!!)
        awaitUntil { sheets()?.isNotEmpty() == true }
        screen.recreate()
        awaitUntil { book()?.isShown == true && sheets()?.isEmpty() == true }
    }

    // With no phone on file (Ana's country without a number), the review's Confirm waits for a phone typed under its
    // word, and the booking takes that phone. The first table's button shows whole on a phone's height.
    @Test
    @Config(qualifiers = "h760dp")
    fun theReviewsConfirmWaitsForAPhoneWhenNoneIsOnFile() {
        backend.server.data.getAsJsonObject("personalDetails").getAsJsonObject("phone").apply { remove("areaCode"); remove("number") }
        launch()
        backend.server.obj("restaurantBooking").getAsJsonObject("1").getAsJsonArray("hours").add("23:30")
        val (front, booking) = bookingScreen("cmatarazzo://foods/restaurant/booking?id=1&isRosewood=false")
        val tables = booking.binding!!.vpFragmentRestaurantBookingTables.getChildAt(0) as RecyclerView
        val book = { (tables.findViewHolderForAdapterPosition(0) as RestaurantBookingViewHolder?)?.binding?.btVhRestaurantBooking }
        awaitUntil { book()?.isShown == true }
        tap(book()!!)
        awaitUntil { front() is BookingReviewFragment }
        val review = (front() as BookingReviewFragment).binding!!
        awaitUntil { review.tvFragmentBookingReviewUserName.text.toString() == "Ana Souza" }
        val label = review.root.findViewById<TextView>(R.id.tvFragmentBookingReviewUserPhoneLabel)
        assertEquals("Phone", label.text.toString())
        assertTrue(label.isShown && label.screenY() + label.height <= review.piFragmentBookingReviewUserPhone.screenY())
        assertFalse(review.btFragmentBookingReviewConfirm.isEnabled)
        // The area code and the number, each typed into its field; the field takes them as the next one is tapped.
        listOf(R.id.editTextAreaCodeLight to "11", R.id.editTextPhoneNumberLight to "987654321").forEach { (id, typed) ->
            val field = review.piFragmentBookingReviewUserPhone.findViewById<TextView>(id)
            tap(field)
            field.text = typed
        }
        tap(review.etFragmentBookingReview)
        awaitUntil { review.btFragmentBookingReviewConfirm.isEnabled }
        tap(review.btFragmentBookingReviewConfirm)
        awaitUntil { front() is BookingConfirmationFragment }
        assertEquals("5511987654321", backend.server.array("reservations").last().asJsonObject.get("phone").asString)
    }

    @Test
    fun aReservationsDetailsReadFromItsCardToItsActionsAndTheArrowsLeaveItsEditThenTheDetails() {
        val details = Robolectric.buildActivity(BookingManagementActivity::class.java,
            open("cmatarazzo://foods/booking?restaurantId=2&restaurantName=Terra%C3%A7o&bookingId=r-100")).setup().get()
        val card = { details.findViewById<View>(R.id.event_card_fragment_reservation_details) }
        awaitUntil { card()?.isShown == true }
        val heading = details.findViewById<android.widget.TextView>(R.id.tv_fragment_reservation_details_changed_your_mind_title)
        val edit = details.findViewById<View>(R.id.btn_fragment_reservation_details_edit_reservation)
        assertEquals("Changed your mind?", heading.text.toString())
        assertTrue(card()!!.screenY() + card()!!.height <= details.findViewById<View>(R.id.btn_check_the_menu).screenY() && heading.screenY() < edit.screenY())
        tap(edit)
        val editing = { details.findViewById<View>(R.id.tnbFragmentBelveVio) }
        awaitUntil { editing()?.isShown == true }
        tap(editing()!!.findViewById(R.id.back_button))
        // The quit sheet's "keep" leaves the edit with the reservation as it was.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_fragment_dialog_booking_quit_editing_keep))
        awaitUntil { editing() == null && card()?.isShown == true }
        tap(details.findViewById<View>(R.id.top_nav_bar).findViewById(R.id.back_button))
        awaitUntil { details.isFinishing }
    }

    // The filter sheet holds the calendar, the time chips and the confirm button at once on a phone's height.
    @Test
    @Config(qualifiers = "h760dp")
    fun aTimeChosenOnARestaurantsScreenIsReservedFromTheConfirmation() {
        val restaurant = Robolectric.buildActivity(RestaurantActivity::class.java, open("cmatarazzo://foods/restaurant?tab=about&id=2&isRosewood=true")).setup().get()
        awaitUntil { restaurant.supportFragmentManager.fragments.any { it is RestaurantProfileFragment && it.view != null } }
        val profile = restaurant.supportFragmentManager.fragments.filterIsInstance<RestaurantProfileFragment>().single()
        val book = profile.requireView().findViewById<View>(R.id.btFragmentRestaurantProfileBookATable)
        awaitUntil { book.isShown }
        tap(book)
        awaitUntil { profile.childFragmentManager.fragments.any { it is ReleaseBookingFilterDialogFragment } }
        val filter = profile.childFragmentManager.fragments.filterIsInstance<ReleaseBookingFilterDialogFragment>().single()
        val times = filter.binding.releaseCgFragmentDialogBookingFilter
        // The day picked on the sheet's calendar is the day booked.
        val tomorrow = pickTomorrow(filter.binding.mcFragmentDialogBookingFilter, times) { filter.viewModel.errorState.value }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time)
        tap(times.getChildAt(1))
        val time = filter.viewModel.selectedHour!!
        awaitUntil { filter.binding.releaseBtFragmentDialogBookingFilterConfirm.isEnabled }
        tap(filter.binding.releaseBtFragmentDialogBookingFilterConfirm)

        val confirm = Robolectric.buildActivity(BookingConfirmActivity::class.java, shadowOf(restaurant).nextStartedActivity).setup().get()
        val details = confirm.supportFragmentManager.fragments.filterIsInstance<BookingConfirmFragment>().single()
        val screen = details.binding
        awaitUntil { screen.btnConfirmBooking.isEnabled }
        assertEquals("Terraço", screen.tvRestaurantName.text.toString())
        // Your details, opened, read the fields' names: the name's and the e-mail's in the field, the phone's over it.
        tap(screen.avUserData.findViewById(R.id.llAccordionHeaderContainer))
        val user = details.userData
        val phone = user.findViewById<TextView>(R.id.tv_user_phone)
        awaitUntil { phone.isShown && phone.height > 0 }
        assertEquals(listOf("Name", "E-mail", "Phone"), listOf(user.userNameLayout.hint, user.userEmailLayout.hint, phone.text).map { "$it" })
        assertTrue(phone.screenY() + phone.height <= user.userPhoneInput.screenY())
        assertTrue(generateSequence(screen.btnConfirmBooking.parent) { it.parent }.contains(screen.scrollView))
        tap(screen.btnConfirmBooking)
        awaitUntil { confirm.isFinishing }
        assertEquals(BookingManagementActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)

        val saved = reservation()
        assertEquals(listOf(time, 2, "Terrace"), listOf(saved.reservationDateTime, saved.partySize, saved.section))
        assertTrue(time.startsWith(day))
    }
}
