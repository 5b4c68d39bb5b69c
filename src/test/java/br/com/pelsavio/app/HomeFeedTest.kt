package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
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
import br.com.pelsavio.app.worker.RemoteConfigWorker
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.contentsCM.BrateTroActivity
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture.MenuExploreCultureFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsFragment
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
import stubs.backend.BackendRule
import java.io.File
import java.time.Duration

/** Home's feed, a CMS page it opens, and the explore tab, as a signed-in user reaches them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopKoin()

    @Test
    fun `a top-three item opens its own link, as the full-screen cards do`() {
        val home = homeScreen()
        val pager = home.findViewById<ViewPager2>(R.id.home_pager_content)
        pager.setCurrentItem(1, false)
        val item = home.findViewById<View>(R.id.second_item)
        waitFor { item.findViewById<View>(R.id.card_footer_container).isShown }
        tap(item.findViewById(R.id.card_footer_container))

        val link = backend.server.obj("homeContents").getAsJsonArray("withSubItems")[0].asJsonObject
            .getAsJsonArray("subItems")[1].asJsonObject.get("featureDeepLink").asString
        val expected = GlobalContext.get().get<AppLinkRouter>().createIntent(home, link)!!
        val opened = opened(home)
        assertEquals(expected.component, opened.component)
        assertEquals(expected.dataString, opened.dataString)
    }

    @Test
    fun `a full-screen card opens its CMS page, whose blocks show, and an unknown page shows the error`() {
        val home = homeScreen()
        tap(home.findViewById(R.id.container_info))
        val page = opened(home)
        assertEquals(BrateTroActivity::class.java.name, page.component?.className)

        val cms = Robolectric.buildActivity(BrateTroActivity::class.java, page).setup().get()
        waitFor { cms.findViewById<RecyclerView>(R.id.content_cm_rv).childCount == 3 }
        assertFalse(cms.findViewById<View>(R.id.failure_view).isShown)
        assertFalse(cms.findViewById<View>(R.id.loading_view).isShown)
        assertTrue(withText(cms.window.decorView, "Summer at the venue")!!.isShown)
        tap(withText(cms.window.decorView, "See the events")!!)
        assertEquals(
            GlobalContext.get().get<AppLinkRouter>().createIntent(cms, "samplecity://culture/home")!!.component,
            opened(cms).component
        )

        val unknown = Robolectric.buildActivity(BrateTroActivity::class.java, page.putExtra("contentId", 999)).setup().get()
        waitFor { unknown.findViewById<View>(R.id.failure_view).isShown }
        assertFalse(unknown.findViewById<View>(R.id.success_view).isShown)
        assertFalse(unknown.findViewById<View>(R.id.loading_view).isShown)
    }

    @Test
    fun `the explore tab shows its cards with no error or spinner over them, and an empty page its empty state`() {
        backend.server.obj("exploreCulture").apply { add("items", JsonArray()); add("recommendations", JsonArray()) }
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

        tap(explore.view!!.findViewById<TabLayout>(R.id.menu_explore_tab_layout).getTabAt(1)!!.view)
        val culture = { fragment<MenuExploreCultureFragment>(home)?.view }
        waitFor { culture()?.findViewById<View>(R.id.menu_explore_empty_state)?.isShown == true }
        assertEquals(0, culture()!!.findViewById<RecyclerView>(R.id.menu_explore_recycler_view).childCount)
        assertFalse(culture()!!.findViewById<View>(R.id.menu_explore_error_view).isShown)
    }

    @Test
    fun `a template that turns the communities and love-list tabs off leaves them out of the bar`() {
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
    waitFor { home.findViewById<ViewPager2>(R.id.home_pager_content)?.adapter?.itemCount ?: 0 > 0 }
    while (shadowOf(home).nextStartedActivity != null) Unit
    return home
}

/** Taps the bottom bar's item of [title] and lets its selection move on to the tab's screen. */
internal fun tapTab(home: Activity, title: String) {
    tap(withText(home.window.decorView, title)!!)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

/** The shown text view of [text] under [view], if any. */
internal fun withText(view: View, text: String): TextView? = when {
    view is TextView && view.text.toString() == text && view.isShown -> view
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
    waitFor { work.getWorkInfos(pending).get().isEmpty() }
    System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, File.createTempFile("template", ".json").apply { writeText(json) }.path)
    try {
        work.enqueue(OneTimeWorkRequest.from(RemoteConfigWorker::class.java))
        waitFor { work.getWorkInfos(pending).get().isEmpty() }
    } finally {
        System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
    }
    // Then what the work posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle()
}
