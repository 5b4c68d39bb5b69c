package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.culture.ui.events.details.CultureCalendarActivity
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity
import br.com.pelsavio.culture.ui.events.filters.calendar.CalendarFilterDialog
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog
import br.com.pelsavio.features.ui.events.bottomsheets.BradescoFreeTicketCaldaVoBottomSheetDialogFragment
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity
import br.com.pelsavio.features.ui.garlevio.completed.CompletedGuideActivity
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity
import br.com.pelsavio.features.ui.schedules.details.events.SchedulesDetailEventActivity
import br.com.pelsavio.components.tabs.Tabs
import br.com.pelsavio.home.ui.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/**
 * The culture links from the app's start, as a signed-in user taps through them on the backend stand-in's data:
 * the event page's filter and calendars, the partner card's free ticket, the completed audio guide, and a ticket
 * bought through checkout, from the agenda to its QR code.
 */
@RunWith(RobolectricTestRunner::class)
class CultureLinkTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopKoin()

    @Test
    fun `the event page's filter shows the filtered events in place of the page's lists, and a card's See event opens its event`() {
        val page = fromLink<CultureEventPageActivity>("cmatarazzo://culture/home")
        waitFor { page.binding.cvEventPage.showsText("Open Garden Tour") }
        // A card reads its title above its date.
        val title = page.binding.cvEventPage.withText("Open Garden Tour")!!
        assertTrue(title.screenY() + title.height <= (title.parent as View).withText("December 19")!!.screenY())

        tap(page.binding.cvFilterHeader.findViewById(br.com.pelsavio.culture.R.id.btFilters))
        val filter = page.dialog<FilterDialog>()
        waitFor { filter.binding.rvFilterEventType.showsText("Theatre") }
        val theatre = filter.binding.rvFilterEventType.withText("Theatre")!!.parent as View
        tap(theatre.findViewById(br.com.pelsavio.culture.R.id.checkbox))
        tap(filter.binding.bFilterApply)

        waitFor { page.binding.cvEventPageFilter.showsText("Children's Theatre") }
        assertTrue(page.binding.cvFilterHeader.isShown)
        listOf(page.binding.cvBannerCard, page.binding.cvTopThree, page.binding.cvEventsCard, page.binding.cvEventPage)
            .forEach { assertFalse(it.isShown) }
        assertFalse(page.binding.cvEventPageFilter.showsText("Jazz at the Chapel"))
        // The card's one tap is its button, which reads its word.
        tap(page.binding.cvEventPageFilter.withText("See event")!!)
        assertEquals(CultureEventDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    // Tall: the calendar screen's list has the room below the month, and a month of six weeks (January 2027) leaves it
    // none on a 470 dp screen.
    @Test
    @Config(qualifiers = "h900dp")
    fun `the calendar sheet's Apply takes a chosen day, and the calendar screen lists each day's events alone`() {
        // The sheet shows this month and takes no past day: the concert's two sessions move to this month's last day
        // (today at the latest) and the day before it; the other events keep their days, none of these.
        val last = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth())
        val concert = backend.server.array("events").map { it.asJsonObject }.single { it.get("id").asString == "e-1" }
        listOf(last, last.minusDays(1)).forEachIndexed { i, date ->
            concert.getAsJsonArray("sessions")[i].asJsonObject.addProperty("startDate", "${date}T19:30:00Z")
        }
        val page = fromLink<CultureEventPageActivity>("cmatarazzo://culture/home")
        waitFor { page.binding.cvEventPage.showsText("Open Garden Tour") }

        tap(page.binding.cvFilterHeader.findViewById(br.com.pelsavio.culture.R.id.btCalendarFilter))
        val sheet = page.dialog<CalendarFilterDialog>()
        val apply = sheet.binding.bCalendarFilterApply
        assertFalse(apply.isEnabled)
        waitFor { sheet.binding.cvCalendarView.withText("${last.dayOfMonth}")?.isEnabled == true }
        val day = sheet.binding.cvCalendarView.withText("${last.dayOfMonth}")!!
        scrollTo(sheet.binding.nsvCalendarFilter, day)
        tap(day)
        onScreen(apply)
        tap(apply)
        waitFor { page.binding.cvEventPageFilter.showsText("Jazz at the Chapel") }
        assertFalse(page.binding.cvEventPageFilter.showsText("Open Garden Tour"))

        // The header's calendar icon opens the calendar screen: a day with an event, then one without.
        tap(page.binding.headerEventsPage.findViewById(br.com.pelsavio.components.R.id.second_button))
        val calendar = next<CultureCalendarActivity>(page)
        waitFor { calendar.binding.cvCultureCalendar.withText("${last.dayOfMonth - 1}")?.isEnabled == true }
        tap(calendar.binding.cvCultureCalendar.withText("${last.dayOfMonth - 1}")!!)
        waitFor { calendar.binding.rvCultureCalendar.showsText("Jazz at the Chapel") }
        tap(calendar.binding.cvCultureCalendar.withText("${last.dayOfMonth - 2}")!!)
        waitFor { calendar.binding.tvCultureCalendarEmpty.isShown }
        assertFalse(calendar.binding.rvCultureCalendar.showsText("Jazz at the Chapel"))
    }

    @Test
    fun `a card the partner bank did not issue gets the free ticket sheet's error in words`() {
        // The event's and the ticket step's loading shimmers repeat themselves: frames follow the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val detail = fromLink<CultureEventDetailActivity>("cmatarazzo://culture/event?id=e-1")
        waitFor { detail.window.decorView.withText(context.getString(R.string.event_detail_buy_ticket)) != null }
        frames()
        tap(detail.window.decorView.withText(context.getString(R.string.event_detail_buy_ticket))!!.clickable())
        val selection = next<EventTicketSelectionActivity>(detail)

        // The sheet the ticket step opens for a partner ticket (issue 20 joins the step to it).
        val sheet = BradescoFreeTicketCaldaVoBottomSheetDialogFragment()
        sheet.show(selection.supportFragmentManager, "BRADESCO_FREE_TICKET_BIN_CARD_FLAG")
        frames()
        assertFalse(sheet.binding.errorMessageBinNumber.isShown)
        sheet.binding.tietBinNumber.setText("555555")
        tap(sheet.binding.requestBradescoFreeBinBottomSheetConfirmButton)

        waitFor { sheet.binding.errorMessageBinNumber.isShown }
        frames()
        onScreen(sheet.binding.errorMessageBinNumber)
        assertEquals(context.getString(R.string.free_entry_bin_valid), sheet.binding.errorMessageBinNumber.text.toString())
    }

    @Test
    fun `the completed guide says so and leads back to the events`() {
        // The link's QR screen hands the guide's room on to the player.
        val qr = fromLink<PlayerQRCodeActivity>("cmatarazzo://culture/video_detail?eventid=e-2&mediaid=m-2")
        val player = next<PlayerGuideActivity>(qr)
        val complete = player.findViewById<View>(R.id.completeGuide)
        waitFor { complete.isShown }
        // The user drags the playlist up, to its end.
        player.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        waitFor { player.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        onScreen(complete)
        tap(complete)
        val completed = next<CompletedGuideActivity>(player)

        val texts = listOf(completed.binding.completedGuideTitle, completed.binding.completedGuideDescription)
        texts.forEach { assertTrue(it.isShown && it.text.isNotBlank()) }
        assertTrue(completed.binding.exploreMore.showsText(context.getString(R.string.completed_guide_explore_more)))
        tap(completed.binding.exploreMore)
        assertEquals(CultureEventPageActivity::class.java.name, opened(completed).component?.className)
    }

    // A tall screen: home's fragment container (issue 15's layout) grows with its content, so the profile's pages
    // don't scroll, and the agenda's events sit below a 470 dp screen.
    @Test
    @Config(qualifiers = "h900dp")
    fun `a ticket bought through checkout shows in the agenda and opens its details with the QR code and the audio guide on screen`() {
        // The audio guide's switch, as remote config turns it on.
        fetchTemplate("""{"ft_event_des_2":true}""")
        val orderId = buyGuidedTour()
        val home = agenda()
        // The agenda's events carousel: the user swipes it to its last card, the ticket just bought.
        waitFor { home.window.decorView.withText("Jazz at the Chapel") != null }
        var carousel = home.window.decorView.withText("Jazz at the Chapel")!!
        while (carousel !is ViewPager2) carousel = carousel.parent as View
        carousel.setCurrentItem(carousel.adapter!!.itemCount - 1, false)
        waitFor { home.window.decorView.withText("Modern Art Collection") != null }
        val card = home.window.decorView.withText("Modern Art Collection")!!.clickable()
        assertTrue(card.showsText(context.getString(R.string.schedule_status_ticket_available)))
        tap(card)

        val details = next<TicketDetailsActivity>(home)
        waitFor { details.ticketDetails != null && details.binding.vpTickets.showsText("Guided tour") }
        assertEquals(orderId, details.ticketDetails!!.mtzOrderId)
        // The ticket's card spans most of the screen's width.
        val ticket = details.binding.vpTickets.find { it.id == R.id.featured_event_card && it.isShown }!!
        assertTrue("${ticket.width} of ${ticket.rootView.width}", ticket.width > ticket.rootView.width / 2)
        // The guided tour ticket is read as one, and its section shows, meeting at the event's place.
        val tour = details.binding.includeTicketDetailsGuidedTour
        assertTrue(tour.root.isShown)
        assertEquals(listOf("Guided tour", "Meeting point", "The venue's main entrance"),
            listOf(tour.tvTicketDetailsGuidedTourTitle, tour.tvTicketDetailsGuidedTourMeetingPoint, tour.tvTicketDetailsGuidedTourMeetingPointValue).map { it.text.toString() })
        val qr = details.binding.vpTickets.find { it is ImageView && it.id == br.com.pelsavio.components.R.id.iv_ticket_detail_qr_code && it.isShown }
            as ImageView
        scrollTo(details.binding.svTicketDetailMainContent, qr)
        onScreen(qr)
        val code = decode((qr.drawable as BitmapDrawable).bitmap)
        assertTrue(code, details.ticketDetails!!.tickets.map { it.qrcode }.contains(code))
        assertFalse(details.binding.vpTickets.showsText(context.getString(R.string.event_card_guest_count, 0)))

        // The event has an audio guide: its section leads to the guide's languages.
        val guide = details.binding.includeTicketDetailsGarleVio
        // The section follows the map button, with no empty room between them.
        val map = details.binding.btnTicketDetailOpenMap
        assertTrue(guide.root.screenY() - (map.screenY() + map.height) <= 1)
        assertTrue(guide.tvTicketDetailsAudioGuideTitle.showsText(context.getString(R.string.ticket_details_audio_guide_title)))
        tap(guide.btnTicketDetailsAudioGuide)
        next<SelectLanguageGuideActivity>(details)
    }

    // Tall, as above: the bought ticket's card is the third of the events' list.
    @Test
    @Config(qualifiers = "h900dp")
    fun `a ticket bought through checkout has its date in the agenda's events`() {
        buyGuidedTour()
        val home = agenda()
        home.tapText(context.getString(R.string.event_header_title))
        val events = next<SchedulesDetailEventActivity>(home)
        waitFor { events.window.decorView.withText("Modern Art Collection") != null }
        val day = tourDay.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)).lowercase()
        assertTrue(events.window.decorView.withText("Modern Art Collection")!!.clickable().showsText("$day | 10:00am"))
    }

    // Tall, as above: the agenda's tickets carousel opens a ticket of the stand-in's data.
    @Test
    @Config(qualifiers = "h900dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a ticket's card names its fields, and its words read on the card's purple clear of its edge`() {
        val home = agenda()
        home.tapText("Jazz at the Chapel")
        val details = next<TicketDetailsActivity>(home)
        waitFor { details.binding.vpTickets.showsText("Full price") }
        val card = details.binding.vpTickets.find { it.id == R.id.featured_event_card && it.isShown }!!
        val labels = listOf(R.id.tv_view_event_card_time_label, R.id.tv_view_event_card_location_label, R.id.tv_view_event_card_ticket_type_label)
        assertEquals(listOf("Time", "Location", "Ticket type"), labels.map { card.findViewById<TextView>(it).text.toString() })
        val title = card.findViewById<TextView>(R.id.tv_view_event_card_title)
        assertTrue(title.screenX() - card.screenX() >= 8)
        val seen = screen(card)
        val purple = seen.at(card, 4, card.height / 2)
        assertTrue((0 until title.width).maxOf { contrast(seen.at(title, it, title.height / 2), purple) } >= 4.5)
    }

    @Test
    fun `home opened at the profile's agenda, as a purchase made from the agenda returns, has the agenda's tab chosen`() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch().putExtra("SELECTED_TAB", "PROFILE_TAB").putExtra("PROFILE_MODE", "AGENDA")).setup().get()
        var pager: ViewPager2? = null
        waitFor { home.findViewById<ViewPager2>(R.id.profile_view_pager)?.also { pager = it }?.currentItem?.let { it > 0 } == true }
        val tabs = home.findViewById<Tabs>(R.id.profile_tab_layout)
        assertEquals(pager!!.currentItem, tabs.selectedTab)
        assertEquals(context.getString(R.string.profile_options_item_agenda_title), tabs.tabs[tabs.selectedTab].title)
    }

    /** Home, started for the signed-in user, at its profile tab's agenda. */
    private fun agenda(): HomeActivity {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
        val profile = context.getString(R.string.mt_home_bottom_navigation_profile_tab_options)
        val agenda = context.getString(R.string.profile_options_item_agenda_title)
        waitFor { withText(home.window.decorView, profile) != null }
        tapTab(home, profile)
        // The bar changes tab only once its indicator's 100 ms animation has had its frames, and frames follow the
        // clock: with frames paused (ShadowChoreographer), waiting on an idle main thread never moves it and home stays
        // on its tab (a full run saw the tab not change). So frames go on until the profile page shows, and a tap that
        // was lost (the tab's label still shows: its item was not chosen) is tapped again, as a user would.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val shown = withText(home.window.decorView, agenda) != null
            if (!shown) withText(home.window.decorView, profile)?.let { tapTab(home, profile) }
            shown
        }
        home.tapText(agenda)
        return home
    }

    /** Taps the shown text [text] once it shows. */
    private fun Activity.tapText(text: String) {
        waitFor { window.decorView.withText(text) != null }
        tap(window.decorView.withText(text)!!.clickable())
    }

    /** The guided tour's day, still to come: three days from today. */
    private val tourDay = LocalDate.now().plusDays(3)

    /**
     * Empties the bag, puts a full ticket and a guided tour of event e-2 in it (its session moved to [tourDay], at
     * 10:00) and pays with the saved card.
     */
    private fun buyGuidedTour(): String {
        val date = "${tourDay}T10:00:00Z"
        backend.server.array("events").map { it.asJsonObject }.single { it.get("id").asString == "e-2" }
            .getAsJsonArray("sessions")[0].asJsonObject.addProperty("startDate", date)
        call("DELETE", "mtz-bff-checkout/v2/shoppingBags/itemsByStatus?status=AVAILABLE", null)
        call(
            "POST", "mtz-bff-events/v1/order/event",
            """{"name":"Modern Art Collection","date":"$date","place":"Gallery","image":"","sessionId":"s-21",
               "tickets":[{"type":"FULL","unitPrice":40.0,"quantity":1,"name":"Full price","parentId":null},
                          {"type":"GUIDE","unitPrice":30.0,"quantity":1,"name":"Guided tour","parentId":"FULL"}]}"""
        )
        val order = call(
            "POST", "mtz-bff-checkout/v1/orders",
            """{"payment":{"installments":1,"card":{"tokenId":"t-1"},"paymentMethod":"CREDIT_CARD"},"user":{}}"""
        )
        return JSONObject(order).getString("orderId")
    }

    private fun call(method: String, path: String, json: String?): String {
        val body = json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "{}".toRequestBody()
        val request = Request.Builder().url(backend.url + path).method(method, body).build()
        return OkHttpClient().newCall(request).execute().use { response ->
            assertTrue(response.toString(), response.isSuccessful)
            response.body!!.string()
        }
    }

    /** Opens [link] from outside for the signed-in user: the splash hands it to home, whose router opens the screen. */
    private inline fun <reified T : Activity> fromLink(link: String): T {
        signIn()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        val splash = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val home = opens(intent.setClassName(context, splash))
        return next(Robolectric.buildActivity(HomeActivity::class.java, home).setup().get())
    }

    /** The screen of type [T] that [from] opens (other screens it opens on the way, such as home's tutorial, are passed). */
    private inline fun <reified T : Activity> next(from: Activity): T {
        var found: Intent? = null
        val seen = mutableListOf<String?>()
        try {
            waitFor {
                generateSequence { shadowOf(from).nextStartedActivity }.forEach {
                    seen += it.component?.className ?: it.action
                    if (it.component?.className == T::class.java.name) found = it
                }
                found != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("${from.javaClass.simpleName} opened $seen, not ${T::class.java.simpleName}")
        }
        return Robolectric.buildActivity(T::class.java, found).setup().get().also { frames() }
    }

    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
        var dialog: T? = null
        waitFor { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { dialog = it }?.view?.isShown == true }
        return dialog!!
    }

    /** Lets a few frames' time pass on the clock (with frames paused, layout and animations wait for it). */
    private fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** Scrolls [scroll] as a finger would until [view] is in sight. */
    private fun scrollTo(scroll: FrameLayout, view: View) {
        val at = Rect().also { view.getDrawingRect(it); scroll.offsetDescendantRectToMyCoords(view, it) }
        scroll.scrollTo(0, (at.bottom - scroll.height).coerceAtLeast(0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view lies within its window, where a user sees it. */
    private fun onScreen(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        assertTrue("${view.width}x${view.height} at ${at.toList()} of ${window.width}x${window.height}", at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= window.width && at[1] + view.height <= window.height)
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun View.find(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    /** The shown text view that reads [text]. */
    private fun View.withText(text: String): View? = find { it is TextView && it.isShown && it.text.toString() == text }

    private fun View.showsText(text: String): Boolean = find { it is TextView && it.isShown && it.text.toString() == text } != null

    /** The view that takes a touch on this one: itself or the first parent with a click listener. */
    private fun View.clickable(): View {
        var view = this
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }
}
