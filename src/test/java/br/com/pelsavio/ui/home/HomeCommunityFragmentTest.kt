package br.com.pelsavio.ui.home

import stubs.backend.waitFor
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.ImageView
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.screenX
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.tap
import br.com.pelsavio.communities.R
import br.com.pelsavio.features.ui.bag.next
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.ui.community.assertReadDown
import br.com.pelsavio.ui.community.communitiesTab
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersFragment
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersViewModel
import br.com.pelsavio.ui.community.holds
import br.com.pelsavio.ui.community.openLink
import br.com.pelsavio.ui.community.scrollToEnd
import br.com.pelsavio.ui.community.shows
import br.com.pelsavio.ui.community.showsNow
import br.com.pelsavio.ui.constitution.ConstitutionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import kotlin.math.hypot

/** The home's communities tab and what it leads to, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class, qualifiers = "h1600dp")
class HomeCommunityFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    private fun show(): HomeCommunityFragment {
        val fragment = HomeCommunityFragment()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun `the carousels show the communities, the featured card and the regenerative title read down, and a tapped one opens its page`() {
        val home = communitiesTab()
        home.shows("Featured community")
        val all = home.findViewById<RecyclerView>(R.id.rv_all_communities)
        val regenerative = home.findViewById<RecyclerView>(R.id.rv_regenerative_communities)
        waitFor { all.childCount > 0 && regenerative.childCount > 0 }
        // The featured card: its label, the community's name, its description, then its button.
        val card = home.findViewById<View>(R.id.banner_card)
        assertReadDown(
            card.shows("Featured community"), card.shows("Urban Gardeners"),
            card.shows("Neighbours who grow food on rooftops and share what they learn."), card.findViewById(R.id.btn_banner_join_community),
        )
        // The regenerative communities' title (two of them: no See all) sits below the guides' row and above its cards.
        val guides = home.findViewById<View>(R.id.communities_guide)
        val title = home.findViewById<View>(R.id.regenerative_communities).findViewById<View>(R.id.tv_header)
        assertTrue(guides.screenY() + guides.height <= title.screenY() && title.screenY() + title.height <= regenerative.screenY())
        assertEquals(listOf(3, 2), listOf(all, regenerative).map { it.adapter!!.itemCount })
        assertEquals(3, home.findViewById<RecyclerView>(R.id.rv_communities_guide).adapter!!.itemCount)

        tap(all.getChildAt(0).findViewById(R.id.iv_community_cover))
        // Urban Gardeners' page: "me" is not one of its members.
        home.shows("About")
        waitFor { !home.window.decorView.showsNow("Leave community") }
        home.shows("Join community")
    }

    @Test
    @Config(qualifiers = "h470dp") // a small phone's screen, where the list scrolls
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real size, as on a device
    fun `see all lists the communities to the last above the bottom bar, two tags picked in the filters sheet narrow the list, and clearing their chips widens it again`() {
        val home = communitiesTab()
        home.shows("Featured community")
        tap(home.findViewById<View>(R.id.all_communities).findViewById(R.id.btn_see_all))
        listOf("Urban Gardeners", "Kitchen Circle", "Open Studio").forEach { home.shows(it) }
        home.scrollToEnd(home.findViewById(R.id.rvCommunities), "Compost Crew")
        // The filters chip reads its word whole, on one line, in an outline wider than tall.
        fun chip(word: String) = home.shows(word).let { text ->
            val outline = text.parent as View
            assertTrue("$word: ${text.lineCount} lines in ${outline.width}x${outline.height} px",
                text.lineCount == 1 && text.right <= outline.width && outline.width > outline.height)
            text
        }

        tap(chip("Filters"))
        val panel = home.holds<FilterTagsBottomSheet>().requireView()
        tap(panel.shows("Art"))
        tap(panel.shows("Food"))
        tap(panel.shows("See results"))
        waitFor { !home.window.decorView.showsNow("Compost Crew") }
        home.shows("Open Studio")
        // The picked tags' chips, both on the row (Food's too): each its word in a padded pill with its clear icon, apart from the All chip.
        val tags = home.findViewById<View>(R.id.filter_tags_recycler_view)
        tags.shows("Food")
        val tag = tags.shows("Art")
        val pill = tag.parent as View
        val icon = pill.findViewById<ImageView>(R.id.chip_icon)
        assertTrue(tag.screenX() > pill.screenX() && tag.screenY() > pill.screenY() && icon.isShown && icon.drawable != null)
        fun View.box() = Rect(screenX(), screenY(), screenX() + width, screenY() + height)
        val all = (chip("All").parent as View).box()
        assertFalse("${pill.box()} touches $all", Rect.intersects(pill.box().apply { inset(-1, -1) }, all))

        // Clearing Art lists what Food gives; clearing Food too lists them all.
        tap(icon)
        waitFor { !home.window.decorView.showsNow("Open Studio") }
        home.shows("Kitchen Circle")
        tap((tags.shows("Food").parent as View).findViewById(R.id.chip_icon))
        home.scrollToEnd(home.findViewById(R.id.rvCommunities), "Compost Crew")
    }

    @Test
    fun `a community link with the app's scheme opens the community, whose back arrow over its cover goes back`() {
        val home = openLink("cmatarazzo://communities/community?id=2")
        // Kitchen Circle's page: "me" is one of its members.
        home.shows("Cooks and eaters who meet to share seasonal recipes.")
        waitFor { !home.window.decorView.showsNow("Join community") }
        home.shows("Leave community")
        // Its name, drawn by the header's collapsing toolbar.
        val header = home.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        assertEquals("Kitchen Circle", header.title)
        assertTrue(header.isShown && header.height > 0)
        val up = ArrayList<View>().also { header.findViewsWithText(it, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        tap(up.single())
        home.shows("Featured community")
    }

    @Test
    fun `a community link whose id is no number leaves the communities' home showing`() {
        val home = openLink("cmatarazzo://communities/community?id=abc")
        home.shows("Featured community")
        assertFalse(home.isFinishing || home.window.decorView.showsNow("About"))
        assertTrue(home.holds<HomeCommunityFragment>().isResumed)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real size, as on a device
    fun `a link to an unknown community shows only the error and Try again`() {
        val home = openLink("cmatarazzo://communities/community?id=99")
        val word = home.shows("Try again")
        assertFalse(listOf("Join community", "About", "Mandala").any { home.window.decorView.showsNow(it) })
        // The word lies inside its outline, a pill whose ends are half circles.
        val outline = word.parent.parent as View
        val (at, box) = listOf(word, outline).map { it.screenX() }
        val inset = minOf(at - box, box + outline.width - at - word.width).toFloat()
        val r = outline.height / 2f
        assertTrue("$inset px from the ends of ${outline.width}x${outline.height}", inset >= r || hypot(r - inset, word.height / 2f) <= r)
    }

    @Test
    fun `the constitution opens from the about, shows its page under its bar, and its back arrow goes back`() {
        val home = openLink("cmatarazzo://communities/community?id=1")
        // The about takes the tap once its community has loaded (its description shows); a tap before is dropped.
        home.shows("Neighbours who grow food on rooftops and share what they learn.")
        tap(home.shows("Read the constitution"))
        var page: WebView? = null
        waitFor { home.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null }?.also { page = it } != null }
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("We share seeds"))
        assertTrue(page!!.isShown && page!!.height > 0)
        // Its bar spans the screen with its title, and its back arrow goes back to the about.
        val bar = home.holds<ConstitutionFragment>().requireView().findViewById<TopNavBar>(R.id.toolbar)
        assertEquals(home.window.decorView.width, bar.width)
        bar.shows("Constitution")
        tap(bar.findViewById(R.id.back_button))
        home.shows("Read the constitution")
        assertFalse(page!!.isShown)
    }

    @Test
    fun `the about reads each title above its items, its members open from it under a full-width bar, and leaving them unloads their definitions`() {
        val home = openLink("cmatarazzo://communities/community?id=1")
        home.shows("Ana Souza")
        // The about reads down: the description, the constitution, then each section's title (See all beside it) above its items.
        val contents = home.findViewById<View>(R.id.communityContents)
        val members = home.findViewById<View>(R.id.communityMembers)
        assertReadDown(
            home.shows("Description"), home.shows("Constitution"), home.shows("Read the constitution"),
            contents.findViewById(R.id.tvHeaderTitle), home.shows("Spring planting calendar"),
            members.findViewById(R.id.tv_header), members.findViewById(R.id.btn_see_all), home.shows("Ana Souza"),
        )
        tap(home.findViewById<View>(R.id.communityMembers).findViewById(R.id.btn_see_all))
        val list = home.holds<CommunityMembersFragment>().requireView()
        // One name a row (members without a picture too): each name ends above the next row's.
        val names = listOf("Ana Souza", "Bruno Lima", "Carla Dias").map { list.shows(it) }
        names.zipWithNext().forEach { (a, b) -> assertTrue(a.screenY() + a.height <= b.screenY()) }
        // The members' bar spans the screen, above their header and list.
        val bar = list.findViewById<View>(R.id.toolbar)
        assertEquals(home.window.decorView.width, bar.width)
        assertReadDown(bar, list.shows("Members"), list.shows("Ana Souza"))
        assertNotNull(GlobalContext.get().getOrNull<CommunityMembersViewModel>())

        home.onBackPressedDispatcher.onBackPressed()
        home.shows("About")
        assertNull(GlobalContext.get().getOrNull<CommunityMembersViewModel>())
    }

    @Test
    @Config(qualifiers = "h470dp") // a small phone's screen, where the list scrolls
    fun `the events list reads under a full-width bar to its last event above the bottom bar, and an event of it opens its details, where the user confirms presence and the bar's arrow goes back`() {
        val home = openLink("cmatarazzo://communities/community?id=2")
        home.shows("Autumn soups")
        tap(home.findViewById<View>(R.id.communityEvents).findViewById(R.id.btn_see_all))
        // The events' bar spans the screen with the community's name, above the list.
        val list = home.holds<CommunityEventsFragment>().requireView()
        val bar = list.findViewById<View>(R.id.toolbar)
        assertEquals(home.window.decorView.width, bar.width)
        assertReadDown(bar.shows("Kitchen Circle events"), list.shows("Bread morning"))
        // Each row reads its picture, name, then date, apart from the next row.
        val rows = list.findViewById<RecyclerView>(R.id.rv_community_events)
        val (first, second) = listOf(0, 1).map { rows.getChildAt(it) as ViewGroup }
        assertReadDown(*listOf(R.id.community_event_image, R.id.community_event_title, R.id.community_event_date).map { first.findViewById<View>(it) }.toTypedArray())
        val shown = { row: ViewGroup -> row.children.filter { it.isShown }.map { it.screenY()..it.screenY() + it.height } }
        assertTrue(shown(second).minOf { it.first } > shown(first).maxOf { it.last })
        home.scrollToEnd(rows, "Picnic in the garden")
        // A row opens its event from its picture.
        tap((home.shows("Pickling evening").parent as View).findViewById(R.id.community_event_image))

        val details = next<CommunityEventDetailsActivity>(home)
        // The loading job keeps the event it showed for the confirmation a moment after posting it.
        waitFor { details.viewModel.contentHolder != null }
        tap(details.window.decorView.shows("Confirm presence"))
        details.window.decorView.shows("Confirmed")
        assertFalse(details.window.decorView.showsNow("Confirm presence"))
        val presence = backend.server.array("communityPresences").single().asJsonObject
        assertEquals(listOf("e-203", "u-me"), listOf("publicationId", "userId").map { presence.get(it).asString })
        // The event's bar shows its back arrow, which closes the event.
        val up = ArrayList<View>().also { details.window.decorView.findViewsWithText(it, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        tap(up.single())
        assertTrue(details.isFinishing)
    }

    @Test
    fun offlineShowsTheFailureAndRetryReloads() {
        backend.online = false
        val binding = show().binding!!
        waitFor { binding.failureView.visibility == View.VISIBLE }
        backend.online = true
        val retry = listOf(R.id.try_again_complete, R.id.try_again_simplified)
            .map { binding.failureView.findViewById<View>(it) }.first { it.isShown }
        tap(retry)
        waitFor { binding.successView.visibility == View.VISIBLE }
    }
}
