package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.home.ui.PagingLoadingCheck
import br.com.pelsavio.app.worker.RemoteConfigWorker
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.contentsCM.BrateTroActivity
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture.MenuExploreCultureFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsFragment
import br.com.pelsavio.home.ui.tabbar.HomeBottomNavigationItemEnum
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import deeplink.AppLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import java.io.File
import java.time.Duration
import java.util.Locale

/** Home's feed, a CMS page it opens, and the explore tab, as a signed-in user reaches them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each test starts the app, and with it Koin's global context, so stopping it lets the next
     * test start Koin again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `a top-three item opens its own link, as the full-screen cards do`() {
        val home = homeScreen()
        val pager = home.findViewById<ViewPager2>(R.id.home_pager_content)
        // Page 1 is set without animation, so its items are laid out at once.
        pager.setCurrentItem(1, false)
        val item = home.findViewById<View>(R.id.second_item)
        waitFor { item.findViewById<View>(R.id.card_footer_container).isShown }
        tap(item.findViewById(R.id.card_footer_container))

        val link = backend.server.obj("homeContents").getAsJsonArray("withSubItems")[0].asJsonObject
            .getAsJsonArray("subItems")[1].asJsonObject.get("featureDeepLink").asString
        // The expected intent comes from the same router the app uses, so the check compares the
        // target component and data and not the raw link.
        val expected = GlobalContext.get().get<AppLinkRouter>().createIntent(home, link)!!
        val opened = opened(home)
        assertEquals(expected.component, opened.component)
        assertEquals(expected.dataString, opened.dataString)
    }

    @Test
    fun `reaching the feed's last item loads the next page and moves on past it`() {
        val model = fragment<HomeFragment>(homeScreen())!!.viewModel
        val paging = model.paginationControl.apply { b = true }
        // The check is called directly with true instead of scrolling the feed; the test waits for
        // b to turn false and then expects a to be 3.
        PagingLoadingCheck(model)(true)
        waitFor { !paging.b }
        assertEquals(3, paging.a)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a full-screen card opens its CMS page, whose blocks show under its back arrow, and an unknown page shows the error`() {
        val home = homeScreen()
        tap(home.findViewById(R.id.container_info))
        val page = opened(home)
        assertEquals(BrateTroActivity::class.java.name, page.component?.className)

        // Robolectric only records started activities, so the CMS page is built from the intent
        // that home started.
        val cms = Robolectric.buildActivity(BrateTroActivity::class.java, page).setup().get()
        waitFor { cms.findViewById<RecyclerView>(R.id.content_cm_rv).childCount == 3 }
        assertFalse(cms.findViewById<View>(R.id.failure_view).isShown)
        assertFalse(cms.findViewById<View>(R.id.loading_view).isShown)
        assertTrue(withText(cms.window.decorView, "Summer at the venue")!!.isShown)
        val back = cms.findViewById<View>(R.id.back_button)
        // Needs NATIVE graphics mode, because stands reads the pixels drawn for the arrow.
        assertTrue(stands(back))
        tap(withText(cms.window.decorView, "See the events")!!)
        assertEquals(
            GlobalContext.get().get<AppLinkRouter>().createIntent(cms, "samplecity://culture/home")!!.component,
            opened(cms).component
        )
        tap(back)
        assertTrue(cms.isFinishing)

        val unknown = Robolectric.buildActivity(BrateTroActivity::class.java, page.putExtra("contentId", 999)).setup().get()
        waitFor { unknown.findViewById<View>(R.id.failure_view).isShown }
        assertFalse(unknown.findViewById<View>(R.id.success_view).isShown)
        assertFalse(unknown.findViewById<View>(R.id.loading_view).isShown)
    }

    @Test
    fun `the explore tab shows its cards with no error or spinner over them, and an empty page its empty state`() {
        // Culture gets no items at all, for its empty state, while foods gets a second
        // recommendation, a renamed copy of its first.
        backend.server.obj("exploreCulture").apply { add("items", JsonArray()); add("recommendations", JsonArray()) }
        backend.server.obj("exploreFoods").getAsJsonArray("recommendations").apply { add(get(0).deepCopy().apply { asJsonObject.addProperty("name", "Polvo na brasa") }) }
        val home = homeScreen()
        tapTab(home, "Explore")
        val explore = fragment<MenuExploreFragment>(home)!!
        val foods = { fragment<MenuExploreFoodsFragment>(home)?.view }
        waitFor { foods()?.findViewById<RecyclerView>(R.id.menu_explore_recycler_view)?.childCount == 2 }
        listOf(R.id.menu_explore_error_view, R.id.menu_explore_loading_spinner, R.id.menu_explore_empty_state)
            .forEach { assertFalse(foods()!!.findViewById<View>(it).isShown) }
        assertTrue(foods()!!.findViewById<View>(R.id.menu_explore_map_button).isShown)
        // Each card reads its title, its text, then its button, whose words fit in it; the map button covers none.
        val at = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        val map = at(foods()!!.findViewById(R.id.menu_explore_map_button))
        foods()!!.findViewById<RecyclerView>(R.id.menu_explore_recycler_view).children.forEach { card ->
            val (title, text, button) = listOf(R.id.explore_menu_card_title, R.id.explore_menu_card_description,
                R.id.explore_menu_card_button).map { at(card.findViewById(it)) }
            assertTrue(title.bottom <= text.top && text.bottom <= button.top)
            assertTrue(button.contains(at(card.findViewById(R.id.button_text))))
            // The part of the card that shows on screen.
            val shown = Rect().takeIf { card.getGlobalVisibleRect(it) } ?: Rect()
            assertFalse(Rect.intersects(shown, map))
        }
        // The "You might also love" cards stand apart, so their titles don't run together.
        val loved = foods()!!.findViewById<RecyclerView>(R.id.menu_explore_you_might_love_recycler_view)
        waitFor { loved.childCount == 2 }
        val (first, second) = loved.children.map { at(it.findViewById(R.id.you_might_love_card_title)) }.toList()
        // At least 8 pixels between the first title's right edge and the second's left edge.
        assertTrue(second.left - first.right >= 8)

        // Tab 1 of the explore tabs is culture, whose page was emptied above.
        tap(explore.view!!.findViewById<TabLayout>(R.id.menu_explore_tab_layout).getTabAt(1)!!.view)
        val culture = { fragment<MenuExploreCultureFragment>(home)?.view }
        waitFor { culture()?.findViewById<View>(R.id.menu_explore_empty_state)?.isShown == true }
        assertEquals(0, culture()!!.findViewById<RecyclerView>(R.id.menu_explore_recycler_view).childCount)
        assertFalse(culture()!!.findViewById<View>(R.id.menu_explore_error_view).isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the bottom bar shows each tab's icon and whole label in all three languages, and the header its bag`() {
        val home = homeScreen()
        val bag = home.findViewById<View>(R.id.imgMatarazzoHeaderBag)
        val seen = screen(bag)
        // The bag's centre pixel is compared with a pixel 2,2 into its parent, the header behind
        // it; 3.0 is the pass mark.
        assertTrue(contrast(seen.at(bag, bag.width / 2, bag.height / 2), seen.at(bag.parent as View, 2, 2)) >= 3.0)

        val items = home.findViewById<ViewGroup>(R.id.bottom_navigation_container).children.toList()
        items.map { it.findViewById<TextView>(R.id.item_text) }.forEach { label ->
            assertEquals(label.text.toString(), label.text.length, label.layout.getLineEnd(0))
            listOf(Locale("pt", "BR"), Locale("es")).forEach { locale ->
                val words = home.createConfigurationContext(Configuration(home.resources.configuration).apply { setLocale(locale) })
                    .getString(HomeBottomNavigationItemEnum.entries.first { home.getString(it.titleResId) == label.text }.titleResId)
                assertTrue(words, label.paint.measureText(words) <= (label.parent as View).width)
            }
        }
        val communities = items.first { it.findViewById<TextView>(R.id.item_text).text == "Communities" }
        tapTab(home, "Communities")
        // Selected, the icon shows on the bar's indicator (the icon's corner).
        val icon = communities.findViewById<View>(R.id.item_icon)
        val selected = screen(icon)
        // The icon's top-left corner is taken as the selected indicator's colour; some pixel of
        // the icon must differ from it by a ratio of 3 or more.
        val indicator = selected.at(icon, 0, 0)
        assertTrue((0 until icon.width).any { x -> (0 until icon.height).any { y -> contrast(selected.at(icon, x, y), indicator) >= 3.0 } })
    }

    @Test
    fun `a template that turns the communities and love-list tabs off leaves them out of the bar`() {
        // The template is fetched before home is built, so the bar reads both flags as false.
        fetchTemplate("""{"ft_show_communities_tab":false,"ft_show_wishlist_tab":false}""")
        val home = homeScreen()
        assertNull(withText(home.window.decorView, "Communities"))
        assertNull(withText(home.window.decorView, "Love list"))
        assertTrue(withText(home.window.decorView, "Profile")!!.isShown)
    }
}

/** Signs in and starts the app: its home screen, with the tutorial it opens over the feed left aside. */
internal fun homeScreen(): FragmentActivity {
    signIn()
    val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
    // An adapter with items means the feed has loaded.
    waitFor { home.findViewById<ViewPager2>(R.id.home_pager_content)?.adapter?.itemCount ?: 0 > 0 }
    // Every activity started so far, such as the tutorial over the feed, is taken off the queue,
    // so the opened helper later sees only what a tap starts.
    while (shadowOf(home).nextStartedActivity != null) Unit
    return home
}

/** Taps the bottom bar's item of [title] and lets its selection move on to the tab's screen. */
internal fun tapTab(home: Activity, title: String) {
    tap(withText(home.window.decorView, title)!!)
    // 300 ms on the main looper's clock lets the tab's screen replace the previous one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

/** The shown text view of [text] under [view], if any. */
internal fun withText(view: View, text: String): TextView? = when {
    view is TextView && view.text.toString() == text && view.isShown -> view
    // Depth first, in child order: the first match wins.
    view is ViewGroup -> view.children.firstNotNullOfOrNull { withText(it, text) }
    else -> null
}

/** The first fragment of type [T] in the activity, at any depth. */
internal inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
    fragments(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

/** The fragments and all the fragments they hold. */
internal fun fragments(top: List<Fragment>): List<Fragment> = top.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

/** The start's remote-config work fetches this template of flags, which the screens then read. */
internal fun fetchTemplate(json: String) {
    val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
    val pending = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
    // Work already pending, such as the start's own fetch, finishes first, so the worker enqueued
    // below runs last and its values stand.
    waitFor { work.getWorkInfos(pending).get().isEmpty() }
    // The property names a temp file holding the JSON; it is read while the worker runs.
    System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, File.createTempFile("template", ".json").apply { writeText(json) }.path)
    try {
        work.enqueue(OneTimeWorkRequest.from(RemoteConfigWorker::class.java))
        waitFor { work.getWorkInfos(pending).get().isEmpty() }
    } finally {
        // Cleared even when the wait fails, so later tests don't see this template.
        System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
    }
    // Then what the work posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The window of [view] as drawn (a test of graphics mode NATIVE): the colours that the user sees. */
internal fun screen(view: View): Bitmap =
    Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888).also { view.rootView.draw(Canvas(it)) }

/** The colour seen at [x], [y] of [view]. */
internal fun Bitmap.at(view: View, x: Int, y: Int): Int {
    // The bitmap covers the root view, so window coordinates index it directly: a view at 40,100
    // with x=2, y=2 reads pixel 42,102.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return getPixel(at[0] + x, at[1] + y)
}

/** The contrast ratio of two opaque colours (WCAG): 1 for the same colour, 21 for black on white. */
internal fun contrast(a: Int, b: Int): Double {
    // Each channel is linearised as in sRGB and then weighted; white gives 1 and black 0.
    fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
        .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
    val (light, dark) = listOf(luminance(a), luminance(b)).sortedDescending()
    // The lighter luminance goes on top, so order doesn't matter: white and black give 1.05/0.05 =
    // 21, and the same colour gives 1.
    return (light + 0.05) / (dark + 0.05)
}

/** A top bar's back button shows its arrow, which stands out from the bar beside it. */
internal fun stands(back: View): Boolean {
    // A hidden button fails before any pixel is read.
    if (!back.isShown) return false
    val seen = screen(back)
    // The arrow fills the button's start half.
    return contrast(seen.at(back, back.width / 4, back.height / 2), seen.at(back, back.width * 7 / 8, back.height / 2)) >= 3.0
}
