package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmActivity
import br.com.pelsavio.foods.restaurants.detail.booking.management.ui.BookingManagementActivity
import br.com.pelsavio.foods.restaurants.detail.booking.ui.BookingActivity
import br.com.pelsavio.foods.restaurants.detail.menu.dish.ui.DishHostActivity
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.ui.WaitlistStatusActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.tableready.ui.WaitlistTableReadyActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.ui.WaitlistActivity
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import br.com.pelsavio.home.ui.HomeActivity
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendRule

/**
 * The foods jobs from the app's start, on the backend stand-in's data as shipped: a link from outside goes through the
 * splash and home to a restaurant's screen, its menu and a dish, its waitlist, or a reservation's details; every tap
 * lands on a view the user sees.
 */
@RunWith(RobolectricTestRunner::class)
class FoodsJobsTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val entries get() = backend.server.array("waitlistEntries").map { it.asJsonObject }

    @Before
    fun signedIn() {
        signIn()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a restaurant's link shows its screen, and an unknown restaurant's the error`() {
        val restaurant = fromLink("cmatarazzo://foods/restaurant?tab=about&id=1", RestaurantActivity::class.java)
        // The top bar sits above the restaurant's name, not over it.
        assertTrue(top(shown(restaurant, "Casa Verde")) >= bottom(restaurant.findViewById(R.id.tnbActivityRestaurant)))
        shown(restaurant, "Brazilian cooking from the garden, with produce from small farms around the city.")
        shown(restaurant, "Every day, 12:00 to 15:00 and 19:00 to 23:00")

        val unknown = fromLink("cmatarazzo://foods/restaurant?tab=about&id=99", RestaurantActivity::class.java)
        val error = unknown.findViewById<View>(R.id.evActivityRestaurant)
        waitFor { error.isShown }
        assertTrue(top(error) >= bottom(unknown.findViewById(R.id.tnbActivityRestaurant)))
    }

    @Test
    fun `a dish tapped on a restaurant's menu shows its details, scrolled down to its special request under a fixed bar`() {
        val moqueca = backend.server.obj("restaurantMenus").getAsJsonArray("1")[1].asJsonObject.getAsJsonArray("dishes")[0].asJsonObject
        moqueca.getAsJsonObject("dishIngredients").addProperty("warning", "Contains nuts.")
        // A description longer than the phone.
        val description = "Fish stew with coconut milk and palm oil." + " Slow-cooked in a clay pot with tomatoes, onions and coriander.".repeat(12)
        moqueca.addProperty("dishDescription", description)
        val restaurant = fromLink("cmatarazzo://foods/restaurant?tab=menu&id=1", RestaurantActivity::class.java)
        tap(shown(restaurant, "Moqueca"))
        val dish = next(restaurant, DishHostActivity::class.java)
        listOf("Moqueca", description, "10% off", "Fish", "Spicy", "R$ 98,00", "R$ 89,00",
            "Fish, coconut milk, palm oil, peppers", "450 g", "720 kcal").forEach { shown(dish, it) }
        // Its picture (its placeholder: no address) spans the screen, its two dots in a row under it.
        val picture = dish.findViewById<ImageView>(R.id.iv_custom_carousel_view)
        val dots = dish.findViewById<ViewGroup>(R.id.rg_custom_carousel_view)
        assertTrue(picture.drawable != null && picture.width == dish.window.decorView.width && picture.height > 0)
        assertTrue(top(dots.getChildAt(0)) == top(dots.getChildAt(1)) && top(dots) >= bottom(picture))
        // The warning's banner: its message starts after the icon, not under it.
        val warning = shown(dish, "Contains nuts.")
        val icon = (warning.parent as View).findViewById<View>(R.id.icon)
        assertTrue(icon.isShown && icon.width > 0)
        assertTrue(warning.width > 0 && warning.screenX() >= icon.screenX() + icon.width)
        // A nutrition value stands under its label; the special request is reached by scrolling, the bar stays on top.
        assertTrue(bottom(shown(dish, "Portion")) <= top(shown(dish, "450 g")))
        tap(dish.findViewById(R.id.et_fragment_dish_details_special_request))
        assertEquals(0, top(dish.findViewById(R.id.tnb_fragment_menu_dish_detail)))
    }

    @Test
    fun `a reservation's check the menu opens its restaurant's menu`() {
        val details = fromLink("cmatarazzo://foods/booking?restaurantId=2&restaurantName=Terra%C3%A7o&bookingId=r-100",
            BookingManagementActivity::class.java)
        tap(shown(details, "Check the menu"))
        val menu = next(details, FoodsMenuActivity::class.java)
        shown(menu, "Picanha")
    }

    @Test
    fun `a reservation's details show it with its party, and cancelling it from its sheet marks it cancelled and hides its changes`() {
        val details = fromLink("cmatarazzo://foods/booking?restaurantId=2&restaurantName=Terra%C3%A7o&bookingId=r-100",
            BookingManagementActivity::class.java)
        shown(details, "ID #100")
        shown(details, "Terraço")
        shown(details, "2 guests")
        tap(shown(details, "Cancel the reservation"))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet asks its question on its own opaque background, not over the details.
        waitFor { withText(sheet, "Cancel the reservation?") != null }
        val background = sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).background
        assertEquals(255, android.graphics.Color.alpha((background as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor))
        tap(withText(sheet, "Cancel the booking")!!)
        shown(details, "Canceled")
        assertFalse(details.findViewById<View>(R.id.btn_fragment_reservation_details_edit_reservation).isShown)
        assertEquals("CANCELED", backend.server.array("reservations").map { it.asJsonObject }
            .single { it.get("reservationId").asString == "r-100" }.get("status").asString)
    }

    @Test
    fun `a reservation's edit screen opens with the user's phone, shows the day and time picked in its sheet and saves them with the note and the new phone the user types`() {
        // The booking is tomorrow, whatever day the test runs, and the user moves it to the day after.
        val tomorrow = LocalDate.now().plusDays(1)
        val day = tomorrow.plusDays(1)
        backend.server.array("reservations").map { it.asJsonObject }.single { it.get("reservationId").asString == "r-100" }
            .addProperty("reservationDateTime", "${tomorrow}T20:00:00Z")
        val details = fromLink("cmatarazzo://foods/booking?restaurantId=2&restaurantName=Terra%C3%A7o&bookingId=r-100",
            BookingManagementActivity::class.java)
        tap(shown(details, "Edit the reservation"))
        shown(details, "987654321")
        // The top bar sits above the screen's first content.
        assertTrue(top(details.findViewById(R.id.btFragmentBelveVioUpdateBooking)) >= bottom(details.findViewById(R.id.tnbFragmentBelveVio)))
        tap(details.findViewById(R.id.ivFragmentBelveVioEditBooking))
        val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
        val times = sheet().findViewById<ViewGroup>(R.id.cgFragmentDialogBookingFilter)
        waitFor { times.childCount > 0 }
        val first = times.getChildAt(0)
        // The calendar opens at the booking's month; the day after it may be on the next month's page.
        val calendar = sheet().findViewById<View>(R.id.mcFragmentDialogBookingFilter)
        if (day.month != tomorrow.month) tap(calendar.findViewById(R.id.next_month))
        tap(withText(calendar, "${day.dayOfMonth}")!!)
        // The day's times come in place of the first ones.
        waitFor { times.getChildAt(0)?.let { it !== first } == true }
        tap(withText(sheet(), "21:30")!!)
        tap(sheet().findViewById(R.id.btFragmentDialogBookingFilterConfirm))
        shown(details, day.format(DateTimeFormatter.ofPattern("MMMM, d - EEEE", Locale.US)))
        shown(details, "09:30 PM")
        details.findViewById<TextView>(R.id.etFragmentBelveVio).text = "Near the window, please"
        // A new phone, which the phone input takes when the user leaves it.
        val phone = details.findViewById<TextView>(br.com.pelsavio.components.R.id.editTextPhoneNumberLight)
        tap(phone)
        phone.text = "912345678"
        tap(details.findViewById(R.id.etFragmentBelveVio))
        tap(shown(details, "Update the reservation"))
        shown(details, "Reservation updated")
        val saved = backend.server.array("reservations").map { it.asJsonObject }.single { it.get("reservationId").asString == "r-100" }
        assertEquals(listOf("Near the window, please", "${day}T21:30:00Z", "5511912345678"), listOf("observation", "reservationDateTime", "phone").map { saved.get(it).asString })
    }

    @Test
    fun `a reservation without a note is updated with the note the user types on its edit screen`() {
        val tomorrow = LocalDate.now().plusDays(1)
        val reservation = backend.server.array("reservations").map { it.asJsonObject }.single { it.get("reservationId").asString == "r-100" }
        reservation.addProperty("reservationDateTime", "${tomorrow}T20:00:00Z")
        reservation.remove("observation")
        val details = fromLink("cmatarazzo://foods/booking?restaurantId=2&restaurantName=Terra%C3%A7o&bookingId=r-100",
            BookingManagementActivity::class.java)
        tap(shown(details, "Edit the reservation"))
        shown(details, "987654321")
        details.findViewById<TextView>(R.id.etFragmentBelveVio).text = "Near the window, please"
        tap(shown(details, "Update the reservation"))
        shown(details, "Reservation updated")
        assertEquals("Near the window, please", reservation.get("observation").asString)
    }

    @Test
    fun `the user joins a restaurant's waitlist with their own phone, sees their place and leaves`() {
        // Quintal takes a waitlist at its door.
        val restaurant = fromLink("cmatarazzo://foods/restaurant?tab=about&id=3", RestaurantActivity::class.java)
        // The restaurant reads its name, its tags, its facts, then its buttons.
        val waitlist = shown(restaurant, "Join the waitlist")
        assertTrue(bottom(restaurant.findViewById(R.id.tvActivityRestaurant)) <= top(shown(restaurant, "Tapas")))
        assertTrue(bottom(shown(restaurant, "Wednesday to Sunday, 12:00 to 22:00")) <= top(waitlist))
        tap(waitlist)
        val review = next(restaurant, WaitlistActivity::class.java)
        shown(review, "Ana Souza")
        // The party selector shows the party the join sends; the phone row fits the screen.
        shown(review, "2")
        tap(review.findViewById(br.com.pelsavio.components.R.id.editTextPhoneNumberLight))
        val join = review.findViewById<View>(R.id.btFragmentWaitlistReviewJoinWaitlist)
        // The review reads top-down under its bar: the user's details under their heading and labels, the fields, the join button last.
        val order = listOf("Your details", "Name", "Ana Souza", "E-mail", "Party size", "Special request").map { top(shown(review, it)) }
        assertEquals(order.sorted(), order)
        assertTrue(order.first() >= bottom(review.findViewById(R.id.tnbFragmentWaitlistReview)))
        assertTrue(top(join) > top(review.findViewById(R.id.etFragmentWaitlistReview)))
        waitFor { join.isEnabled }
        tap(join)
        val status = next(review, WaitlistStatusActivity::class.java)
        assertEquals(listOf("JOINED"), entries.map { it.get("status").asString })
        assertEquals(listOf("5511987654321", "2"), entries.single().let { listOf(it.get("phoneNumber").asString, it.get("partySize").asString) })
        listOf("Your place in the waitlist", "3", "Party of 2", "We will call you at +55 (11) 98765-4321").forEach { shown(status, it) }
        assertTrue(status.findViewById<TextView>(R.id.tv_activity_waitlist_status_last_update).text.startsWith("Updated at "))
        // The restaurant's name comes first, above the user's place.
        val name = status.findViewById<TextView>(R.id.tv_fragment_waitlist_status_restaurant_name)
        assertTrue(name.text == "Quintal" && bottom(name) <= top(shown(status, "Your place in the waitlist")))

        val leave = shown(status, "Leave the waitlist")
        assertTrue(top(leave) >= bottom(status.findViewById(R.id.tnb_activity_waitlist_status)))
        tap(leave)
        tap(ShadowDialog.getLatestDialog().findViewById(br.com.pelsavio.components.R.id.btModalDialogTertiaryButton))
        waitFor { status.isFinishing }
        assertEquals(listOf("REMOVED"), entries.map { it.get("status").asString })
    }

    @Test
    fun `a user without a phone can't join the waitlist until there is one`() {
        backend.server.obj("personalDetails").remove("phone")
        val restaurant = fromLink("cmatarazzo://foods/restaurant?tab=about&id=3", RestaurantActivity::class.java)
        tap(shown(restaurant, "Join the waitlist"))
        val review = next(restaurant, WaitlistActivity::class.java)
        shown(review, "Ana Souza")
        assertFalse(review.findViewById<View>(R.id.btFragmentWaitlistReviewJoinWaitlist).isEnabled)
    }

    @Test
    fun `once the table is ready the status screen hands on to the table-ready screen, whose leave takes the user off the waitlist`() {
        val entry = seedEntry(minutesAgo = 0)
        val restaurant = fromLink("cmatarazzo://foods/restaurant?tab=about&id=3", RestaurantActivity::class.java)
        val check = shown(restaurant, "See my place in the waitlist")
        // Time passes while the user looks at the restaurant: the parties ahead are served.
        entry.addProperty("joinedAt", System.currentTimeMillis() - 16 * 60_000)
        tap(check)
        val status = next(restaurant, WaitlistStatusActivity::class.java)
        val ready = next(status, WaitlistTableReadyActivity::class.java)
        assertTrue(status.isFinishing)

        val timer = ready.findViewById<TextView>(R.id.tv_activity_waitlist_timer_count)
        waitFor { timer.isShown && Regex("\\d\\d:\\d\\d min").matches(timer.text) }
        // The message and the countdown stand under the bar, not behind it.
        assertTrue(top(shown(ready, ready.getString(R.string.waitlist_table_ready_description))) >= bottom(ready.findViewById(R.id.tnb_activity_waitlist_table_ready)))
        // Its first poll has told the entry; leaving takes it off the waitlist.
        waitFor { ready.viewModel.waitlistStatusLiveData.value != null }
        tap(shown(ready, "Leave the waitlist"))
        waitFor { ready.isFinishing }
        assertEquals("REMOVED", entry.get("status").asString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real size, as on a device: the first table's button fits the phone
    fun `the booking screens' back arrows show, the review's going back to the tables and the tables' leaving the booking`() {
        // A late hour at Casa Verde, so that its tables show from now on at whatever hour the test runs.
        backend.server.obj("restaurantBooking").getAsJsonObject("1").getAsJsonArray("hours").add("23:30")
        val booking = fromLink("cmatarazzo://foods/restaurant/booking?id=1", BookingActivity::class.java)
        val table = { booking.findViewById<View>(R.id.bt_vh_restaurant_booking) }
        waitFor { table()?.isShown == true }
        tap(table())
        shown(booking, "Review your booking")
        tap(booking.findViewById<View>(R.id.tnbFragmentBookingReview).findViewById(R.id.back_button))
        waitFor { table()?.isShown == true }
        tap(booking.findViewById<View>(R.id.tnb_fragment_restaurant_booking).findViewById(R.id.back_button))
        waitFor { booking.isFinishing }
    }

    // The filter sheet holds the calendar, the time chips and the confirm button at once on a phone's height.
    @Test
    @Config(qualifiers = "h760dp")
    fun `a table booked from a restaurant's screen is confirmed under the bar, its date, time, guests and restaurant in sight`() {
        val restaurant = fromLink("cmatarazzo://foods/restaurant?tab=about&id=2", RestaurantActivity::class.java)
        tap(shown(restaurant, "Book a table"))
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        // The sheet's times come after its loading page, which runs on the clock.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); sheet()?.let { withText(it, "19:00") }?.height ?: 0 > 0 }
        tap(withText(sheet()!!, "19:00")!!)
        val go = sheet()!!.findViewById<View>(R.id.release_bt_fragment_dialog_booking_filter_confirm)
        waitFor { go.isEnabled }
        tap(go)
        val confirm = next(restaurant, BookingConfirmActivity::class.java)
        val bar = confirm.findViewById<View>(R.id.toolbar)
        val date = confirm.findViewById<TextView>(R.id.tv_booking_date)
        waitFor { date.text.isNotBlank() }
        assertEquals(0, top(bar))
        (listOf(date) + listOf("Terraço", "19:00", "2 guests").map { shown(confirm, it) }).forEach {
            assertTrue(it.isShown && top(it) >= bottom(bar) && bottom(it) <= confirm.window.decorView.height)
        }
    }

    /** The user's entry in Quintal's waitlist, joined [minutesAgo] behind its two parties (five minutes each). */
    private fun seedEntry(minutesAgo: Long) = JsonObject().apply {
        addProperty("waitlistId", "w-seeded")
        addProperty("restaurantId", "3")
        addProperty("joinedAt", System.currentTimeMillis() - minutesAgo * 60_000)
        addProperty("partiesAhead", 2)
        addProperty("partySize", 2)
        addProperty("phoneNumber", "5511987654321")
        addProperty("status", "JOINED")
        backend.server.array("waitlistEntries").add(this)
    }

    /** Opens [link] from outside: the splash hands it to home, whose link router opens the screen of [type]. */
    private fun <T : Activity> fromLink(link: String, type: Class<T>): T {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        intent.setClassName(context, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return next(next(start(intent, SplashActivity::class.java), HomeActivity::class.java), type)
    }

    private fun <T : Activity> start(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The view with [text] that the user sees on [activity]'s screen, once there is one. */
    private fun shown(activity: Activity, text: String): View {
        var found: View? = null
        waitFor { withText(activity.window.decorView, text)?.also { found = it } != null }
        return found!!
    }

    private fun top(view: View) = view.screenY()

    private fun bottom(view: View) = top(view) + view.height

    private fun withText(view: View, text: String): View? {
        // Prices are formatted with a no-break space after the currency.
        if (view is TextView && view.text.toString().replace('\u00a0', ' ') == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
