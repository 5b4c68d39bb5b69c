/*
 * Robolectric tests that open culture screens from links, tap through ticket buying and the audio
 * guide, and then check both the screens and the data the backend rule holds. Each screen is built
 * by hand with Robolectric from the intent the previous screen started: link() passes through the
 * splash and home, eventDetail() and buyTickets() build on it, and guidePlayer() walks on to the
 * player. The choreographer is paused in start(), so settle(), until() and started() drive
 * everything by advancing the main looper's clock. Reading started intents drains the shadow's
 * queue, so each started intent can be collected only once.
 */
package br.com.pelsavio.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.media3.common.Player
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideDialog
import br.com.pelsavio.home.ui.tutorial.HomeTutorialActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.features.ui.events.bottomsheets.BradescoFreeTicketCaldaVoBottomSheetDialogFragment
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.bag.saveCard
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.confirmation.UniversalConfirmationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule
import java.time.Duration

/**
 * Culture from the app's start: an event's link opens its detail. Its buy button opens the ticket selection, where a
 * session, offers and (for tours) a language are chosen by taps, and the review puts the tickets in the bag of the
 * backend stand-in. Its audio-guide button opens the QR scanner, whose camera reads a guide's code and opens the
 * guide's player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CultureTest {
    /**
     * The tests read this rule's server data (the shopping bags and the orders) to check what the
     * screens sent.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * This is also cast to Application so that a permission can be granted on its shadow.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * With frames paused, a frame runs only when the looper clock passes the 16 ms delay. Each 20
     * ms step in settle() therefore gives about one frame.
     */
    @Before
    fun start() {
        startProviders()
        // Frames follow the clock (settle), so a loading animation that restarts itself does not run forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * Stops the global Koin context, so that the next test's app start begins without the previous
     * test's definitions.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `a session and two offers chosen by taps go through the review into the bag, which pays them`() {
        // The template is fetched before any screen is built.
        fetchTemplate("""{"ft_culture_add_to_cart": true}""")
        signIn()
        val selection = buyTickets("e-1")

        // single() fails if no shown chip reads "7:30 pm", or if more than one does.
        tap(hourPills(selection).single { it.text == "7:30 pm" })
        // A lambda rather than a value, so each read looks up the list as it is now: it may be
        // missing (null) until the step shows it.
        val offers = { selection.findViewById<RecyclerView>(R.id.rv_list_ticket_selection_choices) }
        // Rows 0, 1 and 2 are the bound offer rows in adapter order; the taps below depend on that
        // order.
        until { offers()?.childCount == 3 }
        // Two full-price tickets and one half-price.
        repeat(2) { tap(offers().getChildAt(0).findViewById(R.id.plus)) }
        tap(offers().getChildAt(1).findViewById(R.id.plus))
        // The total for three tickets (two of row 0, one of row 1) is R$ 300,00. Non-breaking
        // spaces from currency formatting are turned into plain spaces before the comparison.
        assertEquals("R$ 300,00", selection.findViewById<TextView>(R.id.tvTicketSelectionTotalValue).text.toString().replace('\u00a0', ' '))

        tap(selection.findViewById(R.id.btn_finish_button))
        var addToBag: View? = null
        // also() both keeps the found button and makes the condition true in a single lookup.
        until { selection.findViewById<View>(R.id.btn_ticket_selection_proceed_add_to_shopping_bag)?.also { addToBag = it } != null }
        // textOf() takes the first non-empty text inside the button, in depth-first order.
        assertEquals("Add to bag · R$ 300,00", textOf(addToBag!!).replace('\u00a0', ' '))
        tap(addToBag!!)
        until { selection.isFinishing }

        // The bag is expected to hold exactly one section; its last item is taken because the bag
        // already holds other items.
        val item = backend.server.data.getAsJsonObject("shoppingBags").getAsJsonObject("UNIVERSAL")
            .getAsJsonArray("sections").single().asJsonObject.getAsJsonArray("items").last().asJsonObject
        assertEquals("Jazz at the Chapel", item.get("name").asString)
        // The quantity is 3 because of the 2 + 1 taps above.
        assertEquals(3, item.get("quantity").asInt)
        assertEquals(300.0, item.get("totalItemPrice").asDouble, 0.0)

        // The review opens the bag, whose checkout pays the bag (its two items and the tickets) with the saved card.
        saveCard("t-1", "1111")
        // single() asserts that the review started exactly one screen.
        val bag = Robolectric.buildActivity(UniversalShoppingBagActivity::class.java, started(selection).single()).setup().get()
        until { bag.binding.shoppingBagCheckoutButton.isShown }
        tap(bag.binding.shoppingBagCheckoutButton)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started(bag).single()).setup().get()
        until { checkout.binding.checkoutSummaryPlaceOrderButton.isEnabled }
        tap(checkout.binding.checkoutSummaryPlaceOrderButton)
        val confirmation = Robolectric.buildActivity(UniversalConfirmationActivity::class.java, started(checkout).single()).setup().get()
        until { confirmation.binding.placeOrderSuccessContainer.isShown }
        // The order total of R$ 480,00 is the tickets' R$ 300,00 plus R$ 180,00 for the bag's two
        // other items.
        val order = backend.server.array("orders")[0].asJsonObject
        assertEquals("Jazz at the Chapel", order.getAsJsonArray("businessAreaNames").last().asString)
        assertEquals("R$ 480,00", order.get("orderPrice").asString)
    }

    @Test
    fun `a partner's free ticket asks for the partner card before the review`() {
        signIn()
        val selection = buyTickets("e-1")
        tap(hourPills(selection).single { it.text == "7:30 pm" })
        val offers = { selection.findViewById<RecyclerView>(R.id.rv_list_ticket_selection_choices) }
        until { offers()?.childCount == 3 }
        // Row 2 is the partner's free ticket, which takes the selection to the card sheet rather
        // than to the review.
        tap(offers().getChildAt(2).findViewById(R.id.plus))
        tap(selection.findViewById(R.id.btn_finish_button))
        settle()

        // The selection's nav host holds exactly one step. The sheet is looked up by tag in that
        // step's child fragment manager.
        val step = (selection as EventTicketSelectionActivity).navHostFragment.childFragmentManager.fragments.single()
        val sheet = step.childFragmentManager.findFragmentByTag("BRADESCO_FREE_TICKET_BIN_CARD_FLAG") as BradescoFreeTicketCaldaVoBottomSheetDialogFragment
        assertTrue(sheet.binding.tietBinNumber.isShown)
        // No add-to-bag button means the review never opened.
        assertNull(selection.findViewById(R.id.btn_ticket_selection_proceed_add_to_shopping_bag))
    }

    @Test
    fun `a guided tour's language picked by a tap offers its sessions and its tour tickets up to the review`() {
        signIn()
        // The "Guided tours" card is tapped on the detail before the buy button.
        val selection = buyTickets("e-2", card = "Guided tours")
        val languages = { selection.findViewById<RecyclerView>(R.id.rv_language_list) }
        until { languages()?.childCount == 2 }
        tap(withText(languages(), "Portuguese"))
        tap(selection.findViewById(R.id.btn_ticket_selection_proceed_to_date_and_time))
        until { hourPills(selection).isNotEmpty() }

        tap(hourPills(selection).single { it.text == "10:00 am" })
        val offers = { selection.findViewById<RecyclerView>(R.id.rv_list_ticket_selection_choices) }
        until { offers()?.childCount == 1 }
        // Of the row's texts, the first one starting with "Guided" is the ticket's name.
        assertEquals("Guided tour", texts(offers().getChildAt(0)).first { it.startsWith("Guided") })
        tap(offers().getChildAt(0).findViewById(R.id.plus))
        tap(selection.findViewById(R.id.btn_finish_button))
        until { selection.findViewById<View>(R.id.lir_language_review_item) != null }
        // Sets are compared, so the order of a review item's label and value does not matter.
        assertEquals(setOf("Language", "PORTUGUESE"), texts(selection.findViewById(R.id.lir_language_review_item)).toSet())
        assertEquals(setOf("Tickets", "1x Guided tour"), texts(selection.findViewById(R.id.lir_tickets_review_item)).toSet())
    }

    @Test
    fun `a QR picture shown to the scanner from the event's audio-guide button opens the guide at its track, and its back arrow closes it`() {
        fetchTemplate("""{"ft_exhibition_videos": true}""")
        signIn()
        val detail = eventDetail("e-2")
        tap(withText(detail.window.decorView, "Audio guide"))
        val scan = opened(detail)
        assertEquals(PlayerQRCodeActivity::class.java.name, scan.component?.className)
        // Granted before the scanner is built, so it starts with the camera already allowed.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(PlayerQRCodeActivity::class.java, scan).setup().get()
        settle()
        val back = scanner.findViewById<View>(R.id.back_button)
        assertTrue(stands(back))

        // A frame without a code leaves the scanner scanning.
        MlKitAnalyzer.showToCamera(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        settle()
        // peek does not remove the intent from the queue, so a later opened(scanner) still sees
        // it.
        assertNull(shadowOf(scanner).peekNextStartedActivity())
        // The code holds an https link whose path and query match the app link used elsewhere:
        // event e-2, media m-2.
        MlKitAnalyzer.showToCamera(qrCode("https://share.example/culture/video_detail?eventid=e-2&mediaid=m-2"))
        settle()
        val guide = opened(scanner)
        assertEquals(PlayerGuideActivity::class.java.name, guide.component?.className)
        val player = Robolectric.buildActivity(PlayerGuideActivity::class.java, guide).setup().get()
        settle()
        // Media m-2 is the track titled "Room 1".
        assertEquals("Room 1", player.findViewById<TextView>(R.id.mediaTitle).text.toString())
        // The back button was looked up before the player opened.
        tap(back)
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun `the guide's player goes to the next track, plays both from the playlist, and plays the guide in the language picked`() {
        signIn()
        val player = guidePlayer(link("cmatarazzo://culture/video_detail?eventid=e-2&mediaid=m-1"))
        val track = player.findViewById<TextView>(R.id.mediaTitle)
        assertEquals("Opening", track.text.toString())
        // The track's title and the controls show above the playlist's peek, the playlist below them.
        val controls = listOf(R.id.mediaTitle, R.id.seekbar, R.id.playPause, R.id.selectLanguage)
        // Every control's bottom edge lies at or above the top of the playlist sheet.
        assertTrue(controls.map { player.findViewById<View>(it) }.all { it.screenY() + it.height <= player.findViewById<View>(R.id.bottomSheetContainer).screenY() })
        tap(player.findViewById(R.id.next))
        until { track.text.toString() == "Room 1" }
        // With two tracks, "Next" is disabled on the second one.
        assertEquals(false, player.findViewById<View>(R.id.next).isEnabled)

        // The playlist peeks from the bottom: a finger drags it up, and taps the first track, which plays on to the end.
        val shownTracks = mutableListOf<String>()
        // Records each change of the title. distinct() below removes repeats, while keeping the
        // order in which the tracks first showed.
        track.doAfterTextChanged { shownTracks += it.toString() }
        // down = false drags the finger from the sheet's top edge up to 10 px below the window's
        // top.
        drag(player.findViewById(R.id.bottomSheetContainer), down = false)
        // A row reads across: the track's title beside its duration, not under it.
        val title = withText(player.findViewById(R.id.playlistList), "Opening")
        val duration = withText(title.parent as View, "00:00:02")
        // The title ends left of where the duration starts, and its top lies above the duration's
        // bottom, so the two share a line.
        assertTrue(title.screenX() + title.width <= duration.screenX() && title.screenY() < duration.screenY() + duration.height)
        tap(title)
        // Playback has to run from "Opening" through "Room 1" to the end of the playlist.
        until { player.player?.playbackState == Player.STATE_ENDED }
        assertEquals(listOf("Opening", "Room 1"), shownTracks.distinct())

        // The playlist, open at the end, is dragged down to the player's controls, whose language control asks first.
        drag(player.findViewById(R.id.bottomSheetContainer), down = true)
        tap(player.findViewById(R.id.selectLanguage))
        settle()
        // The dialog is found by its tag once settle() has let the fragment transaction run.
        val dialog = (player.supportFragmentManager.findFragmentByTag(PlayerGuideDialog.TAG) as DialogFragment).dialog!!
        tap(withText(dialog.window!!.decorView, "Change language"))
        val languages = Robolectric.buildActivity(SelectLanguageGuideActivity::class.java, opened(player)).setup().get()
        until { languages.findViewById<RecyclerView>(R.id.rv_language_list).childCount == 2 }
        tap(withText(languages.findViewById(R.id.rv_language_list), "Portuguese"))
        tap(languages.findViewById(R.id.btn_guide_language_apply))
        settle()
        // Applying a language starts a new player from the language screen.
        val portuguese = Robolectric.buildActivity(PlayerGuideActivity::class.java, opened(languages)).setup().get()
        settle()
        assertEquals("Coleção de Arte Moderna", portuguese.findViewById<TextView>(R.id.guideTitle).text.toString())
        assertEquals("Abertura", portuguese.findViewById<TextView>(R.id.mediaTitle).text.toString())
    }

    /** The screens that [intent] leads to, each closing once it has gone on (the QR screen's), until the guide's player, which opens. */
    private fun guidePlayer(intent: Intent): PlayerGuideActivity {
        // Each screen on the way is built from its intent's class name; a null component fails on
        // the !!.
        var next = intent
        while (next.component?.className != PlayerGuideActivity::class.java.name) {
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            // The last intent that the screen starts becomes the next step.
            next = started(screen.get()).last()
            // The screen is taken through pause, stop and destroy, as it is left behind.
            screen.pause().stop().destroy()
        }
        return Robolectric.buildActivity(PlayerGuideActivity::class.java, next).setup().get().also { settle() }
    }

    /** The screen that a link opens through the splash and home. */
    private fun link(uri: String): Intent {
        // The splash's started intent is home's; opens() hands it back.
        val home = opens(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(context, SplashActivity::class.java.name))
        // Home may also start its tutorial, so the last intent that is not the tutorial is taken.
        return started(Robolectric.buildActivity(Class.forName(home.component!!.className).asSubclass(Activity::class.java), home).setup().get())
            .last { it.component?.className != HomeTutorialActivity::class.java.name }
    }

    /** The event's link, through the splash and home, opens its detail. */
    private fun eventDetail(eventId: String): Activity {
        val detail = link("cmatarazzo://culture/event?id=$eventId")
        // Fails at once if the link led anywhere other than the event detail.
        assertEquals(CultureEventDetailActivity::class.java.name, detail.component?.className)
        return Robolectric.buildActivity(CultureEventDetailActivity::class.java, detail).setup().get().also { settle() }
    }

    /** The event's detail's buy button, with [card] chosen (if named), opens the ticket selection. */
    private fun buyTickets(eventId: String, card: String? = null): Activity {
        val detail = eventDetail(eventId)
        // The named card, if any, is tapped before the buy button.
        card?.let { tap(withText(detail.window.decorView, it)) }
        tap(withText(detail.window.decorView, "Buy tickets"))
        val next = opened(detail)
        assertEquals(EventTicketSelectionActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(EventTicketSelectionActivity::class.java, next).setup().get().also { settle() }
    }

    /** A picture of a QR code that holds [text]. */
    private fun qrCode(text: String): Bitmap {
        // ZXing's matrix is at least 300 by 300, so the bitmap takes the matrix's real size.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            // Set bits are drawn black on white, one pixel per bit.
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }

    /**
     * Only the chips the RecyclerView has laid out are its children, so chips scrolled off screen
     * are not listed.
     */
    private fun hourPills(activity: Activity): List<FilterChips> =
        activity.findViewById<RecyclerView>(R.id.rv_ticket_selection_hours).children.filterIsInstance<FilterChips>().toList()


    /** Lets the screens run for half a second of frames. */
    private fun settle() = repeat(25) {
        // Advances the looper clock by 20 ms, running any frames and tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // A real 10 ms pause lets work on other threads, such as the HTTP calls to the backend
        // rule, move on.
        Thread.sleep(10)
    }

    /** Runs the screens' frames until [done], for up to thirty seconds. */
    private fun until(done: () -> Boolean) {
        // 60 settles of 500 ms each give 30 s of looper clock (about 15 s of real sleeping).
        // done() is checked after each settle, so at least one settle always runs.
        repeat(60) {
            settle()
            if (done()) return
        }
        // Thrown only after all 60 rounds have passed without done() being true.
        throw AssertionError("the screen did not go on")
    }

    /** The screens [activity] opens once it has gone on. */
    private fun started(activity: Activity): List<Intent> {
        // Collects intents across rounds until a round finds at least one; up to 50 settles, which
        // is 25 s of clock.
        val opened = mutableListOf<Intent>()
        repeat(50) {
            settle()
            // The system's permission request is no screen of the app.
            generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.component != null }.forEach { opened += it }
            if (opened.isNotEmpty()) return opened
        }
        throw AssertionError("${activity.javaClass.simpleName} did not go on")
    }

    /** Drags [view] by its top edge to the bottom or the top of the screen, as a finger does. */
    private fun drag(view: View, down: Boolean) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The finger stays at the view's horizontal centre and starts 10 px below its top edge.
        val x = at[0] + view.width / 2f
        val from = at[1] + 10f
        // The drag ends 10 px from the window's bottom or from its top.
        val to = if (down) view.rootView.height - 10f else 10f
        // All events share this down time, so the gesture reads as one continuous gesture.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, step: Int) {
            // Each step's event is stamped 16 ms after the previous one. The move at step k is at
            // from + (to − from)·k/10; for example, going from 500 to 10, step 3 is at 353.
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, y, 0)
            // Dispatched to the root view, so the touch reaches whichever view lies under those
            // coordinates.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // The finger goes down first, then makes ten moves, then lifts at the target.
        touch(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, from + (to - from) * it / 10, it) }
        touch(MotionEvent.ACTION_UP, to, 11)
        settle()
    }


    /**
     * Returns an empty string if the view holds no non-empty text.
     */
    private fun textOf(view: View): String = texts(view).firstOrNull().orEmpty()

    /**
     * Depth-first through every child, shown or not. A TextView matches before the ViewGroup case,
     * and empty texts are left out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /**
     * Fails with an IllegalStateException that names the missing text.
     */
    private fun withText(view: View, text: String): View = checkNotNull(find(view) { it is TextView && it.isShown && it.text.toString() == text }) { "no \"$text\" shown" }

    /**
     * A pre-order search that returns the first match: the view itself, then each child's subtree
     * in order.
     */
    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, test) }
}
