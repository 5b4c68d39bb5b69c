package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.app.worker.RemoteConfigWorker
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.time.Duration

/**
 * Culture's purchases from the app's start: an event's link opens its detail, whose button opens the ticket
 * selection; a session, offers and (for tours) a language are chosen by taps, and the review puts the tickets in the
 * bag of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CultureTicketsTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun frames() {
        // Frames follow the clock (settle), so a loading animation that restarts itself does not run forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a session and two offers chosen by taps go through the review into the bag`() {
        fetchFlags("""{"ft_culture_add_to_cart": true}""")
        signIn()
        val selection = buyTickets("e-1")

        tap(shown(hourPills(selection).single { it.text == "7:30 pm" }))
        val offers = { selection.findViewById<RecyclerView>(R.id.rv_list_ticket_selection_choices) }
        until { offers()?.childCount == 2 }
        // Two full-price tickets and one half-price.
        repeat(2) { tap(shown(offers().getChildAt(0).findViewById(R.id.plus))) }
        tap(shown(offers().getChildAt(1).findViewById(R.id.plus)))
        assertEquals("R$ 300,00", selection.findViewById<TextView>(R.id.tvTicketSelectionTotalValue).text.toString().replace('\u00a0', ' '))

        tap(shown(selection.findViewById(R.id.btn_finish_button)))
        var addToBag: View? = null
        until { selection.findViewById<View>(R.id.btn_ticket_selection_proceed_add_to_shopping_bag)?.also { addToBag = it } != null }
        assertEquals("Add to bag · R$ 300,00", textOf(addToBag!!).replace('\u00a0', ' '))
        tap(shown(addToBag!!))
        until { selection.isFinishing }

        val item = backend.server.data.getAsJsonObject("shoppingBags").getAsJsonObject("UNIVERSAL")
            .getAsJsonArray("sections").single().asJsonObject.getAsJsonArray("items").last().asJsonObject
        assertEquals("Jazz at the Chapel", item.get("name").asString)
        assertEquals(3, item.get("quantity").asInt)
        assertEquals(300.0, item.get("totalItemPrice").asDouble, 0.0)
    }

    /** The event's link, through the splash and home, opens its detail; its buy button opens the ticket selection. */
    private fun buyTickets(eventId: String): Activity {
        val home = opens(Intent(Intent.ACTION_VIEW, Uri.parse("cmatarazzo://culture/event?id=$eventId")).setClassName(context, SplashActivity::class.java.name))
        val detailIntent = started(Robolectric.buildActivity(Class.forName(home.component!!.className).asSubclass(Activity::class.java), home).setup().get())
            .single { it.component?.className == CultureEventDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(CultureEventDetailActivity::class.java, detailIntent).setup().get()
        settle()
        tap(shown(withText(detail.window.decorView, "Buy tickets")))
        val next = opened(detail)
        assertEquals(EventTicketSelectionActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(EventTicketSelectionActivity::class.java, next).setup().get().also { settle() }
    }

    private fun hourPills(activity: Activity): List<FilterChips> =
        activity.findViewById<RecyclerView>(R.id.rv_ticket_selection_hours).children.filterIsInstance<FilterChips>().toList()

    /** Fetches remote-config [template] as the start's work does, after the start's own fetch. */
    private fun fetchFlags(template: String) {
        finishWork()
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, File.createTempFile("template", ".json").apply { writeText(template) }.path)
        try {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(RemoteConfigWorker::class.java))
            finishWork()
        } finally {
            System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
        }
    }

    private fun finishWork() {
        val pending = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
        waitFor { WorkManager.getInstance(context).getWorkInfos(pending).get().isEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the screens run for half a second of frames. */
    private fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /** Runs the screens' frames until [done], for up to five seconds. */
    private fun until(done: () -> Boolean) {
        repeat(10) {
            settle()
            if (done()) return
        }
        throw AssertionError("the screen did not go on")
    }

    /** The screens [activity] opens once it has gone on. */
    private fun started(activity: Activity): List<Intent> {
        val opened = mutableListOf<Intent>()
        repeat(50) {
            settle()
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { opened += it }
            if (opened.isNotEmpty()) return opened
        }
        throw AssertionError("${activity.javaClass.simpleName} did not go on")
    }

    /** Scrolls [view] into sight, as a user's swipe does, and lets the frames run. */
    private fun <T : View> shown(view: T): T {
        settle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle()
        return view
    }

    private fun textOf(view: View): String = texts(view).firstOrNull().orEmpty()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    private fun withText(view: View, text: String): View = checkNotNull(find(view) { it is TextView && it.isShown && it.text.toString() == text }) { "no \"$text\" shown" }

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, test) }
}
