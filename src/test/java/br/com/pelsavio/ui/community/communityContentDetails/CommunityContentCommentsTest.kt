package br.com.pelsavio.ui.community.communityContentDetails

import stubs.backend.waitFor
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.screenY
import br.com.pelsavio.app.tap
import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.ViewShareYourIdeaBinding
import br.com.pelsavio.features.ui.bag.next
import br.com.pelsavio.ui.community.assertReadDown
import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment
import br.com.pelsavio.ui.community.holds
import br.com.pelsavio.ui.community.openLink
import br.com.pelsavio.ui.community.shows
import br.com.pelsavio.ui.community.showsNow
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule
import stubs.backend.routes.CommunityApiRoutes

/** A community's contents list and a content from the app's start: liking it, and its comments tabs (the comments shown, liking one, posting one). */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class, qualifiers = "h1600dp")
class CommunityContentCommentsTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    /** Urban Gardeners' planting calendar, opened from the community's about tab by one of its members. */
    private fun content(): CommunityContentDetailActivity {
        CommunityApiRoutes.community(backend.server, "1")!!.getAsJsonArray("memberIds").add("u-me")
        val home = openLink("cmatarazzo://communities/community?id=1")
        tap(home.shows("Spring planting calendar"))
        return next<CommunityContentDetailActivity>(home)
    }

    /** The content's All comments tab, from its comments' See all, once its rows have come. */
    private fun allComments(detail: CommunityContentDetailActivity): RecyclerView {
        // See all takes the user on once the content has come (a tap before it is ignored).
        waitFor { detail.holds<CommunityContentDetailFragment>().contentDetail != null }
        tap(detail.findViewById<View>(R.id.community_content_comments).findViewById(R.id.btnSeeAll))
        // The detail lists the comments too: the tabs' list is the one with the tabs' id.
        var all: RecyclerView? = null
        waitFor { detail.findViewById<RecyclerView>(R.id.rv_community_content_comments)?.also { all = it }?.getChildAt(0) != null }
        return all!!
    }

    private fun comment(id: String): JsonObject =
        backend.server.array("communityComments").map { it.asJsonObject }.first { it.get("id").asString == id }

    @Test
    fun `a video content plays its embedded player, which has a size to tap, and without its link none`() {
        val home = openLink("cmatarazzo://communities/community?id=3")
        tap(home.shows("Painting the courtyard wall"))
        val detail = next<CommunityContentDetailActivity>(home)
        val player = detail.findViewById<WebView>(R.id.ivMediaPlayer)
        // The player loads the video's embed page, and has a size to see and tap (tap checks it).
        waitFor { shadowOf(player).lastLoadedUrl?.endsWith("76979871") == true }
        tap(player)

        // The same content opened again once its link is empty: its text, and no player.
        backend.server.array("communityContentDetails").map { it.asJsonObject }
            .first { it.get("id").asString == "p-31" }.addProperty("resourceUrl", "")
        detail.onBackPressedDispatcher.onBackPressed()
        tap(home.shows("Painting the courtyard wall"))
        val again = next<CommunityContentDetailActivity>(home)
        again.window.decorView.shows("A time-lapse of the mural the studio painted in the courtyard over three evenings.")
        assertFalse(again.findViewById<WebView>(R.id.ivMediaPlayer).isShown)
    }

    @Test
    fun `the content reads its author, name, text and likes under its bar, and a like, then taking it back`() {
        val detail = content()
        val page = detail.window.decorView
        val bar = detail.findViewById<View>(R.id.toolbar)
        assertEquals(page.width, bar.width)
        assertReadDown(
            bar, page.shows("Ana Souza"), page.shows("Spring planting calendar"),
            page.shows("What to sow on the rooftop beds from September to December, bed by bed. Bring your own seeds to the next meeting."),
            page.shows("4 likes \u2022 4 comments"),
        )
        val reactions = backend.server.array("communityReactions")
        tap(detail.findViewById(R.id.btnLike))
        waitFor { reactions.size() == 1 }
        // The like's reply names no like; the content, loaded again, does.
        val screen = detail.holds<CommunityContentDetailFragment>()
        waitFor { screen.contentDetail!!.likeId == reactions[0].asJsonObject.get("id").asInt }
        tap(detail.findViewById(R.id.btnLike))
        waitFor { reactions.isEmpty }
    }

    @Test
    fun `the comments tabs show the approved ones, each reading author, date, text, take a like, and a posted comment shows in both`() {
        val detail = content()
        val screen = detail.window.decorView
        val all = allComments(detail)
        // A row reads its author, the date, then the text.
        val row = all.getChildAt(0)
        assertReadDown(row.shows("Fabio Nunes"), row.findViewById(R.id.tvDate), row.shows("Which bed gets the carrots?"))
        assertEquals(4, all.adapter!!.itemCount)

        // A like goes to the backend for that comment.
        tap(all.getChildAt(0).findViewById(R.id.btnLike))
        waitFor { comment("c-5").get("isLiked").asBoolean }

        tap(screen.shows("My comments"))
        screen.shows("You have not commented yet")

        tap(screen.shows("All comments"))
        val share = ViewShareYourIdeaBinding.bind(detail.findViewById(R.id.share_your_idea))
        // The send button sits beside the input, on its row.
        val input = share.ilShareYourIdea
        assertTrue(share.btnSend.screenY() in input.screenY() until input.screenY() + input.height)
        share.itShareYourIdea.setText("See you at the meeting")
        tap(share.btnSend)
        screen.shows("See you at the meeting")
        assertEquals("", share.itShareYourIdea.text.toString())

        tap(screen.shows("My comments"))
        screen.shows("See you at the meeting")
        waitFor { !screen.showsNow("Which bed gets the carrots?") }
    }

    @Test
    @Config(qualifiers = "h470dp") // a phone's height, which the rows fill
    fun `a comment sent in All comments shows there right after Send, on top, in review (dimmed, without likes)`() {
        val detail = content()
        val all = allComments(detail)
        val share = ViewShareYourIdeaBinding.bind(detail.findViewById(R.id.share_your_idea))
        share.itShareYourIdea.setText("My words")
        tap(share.btnSend)
        val text = detail.window.decorView.shows("My words")
        val row = text.parent.parent as View
        // The list shows it at its top, not above the rows it showed.
        assertReadDown(all, row)
        row.shows("In review")
        assertTrue((text.parent as View).alpha < 1f)
        assertFalse(row.findViewById<View>(R.id.btnLike).isShown)
    }

    @Test
    fun `the contents list, from the about's See all, has the community's name as its title`() {
        val contents = CommunityApiRoutes.community(backend.server, "1")!!.getAsJsonArray("contents")
        contents.deepCopy().forEach { contents.add(it.asJsonObject.apply { addProperty("id", get("id").asString + "b") }) }
        val home = openLink("cmatarazzo://communities/community?id=1")
        home.shows("Spring planting calendar")
        tap(home.findViewById<View>(R.id.communityContents).findViewById(R.id.btnSeeAll))
        home.holds<CommunityContentsFragment>().requireView().findViewById<View>(R.id.toolbar).shows("Urban Gardeners")
    }
}
