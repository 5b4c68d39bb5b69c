package br.com.pelsavio.ui.guidesAndHosts

import stubs.backend.waitFor
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.tap
import br.com.pelsavio.communities.R
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import br.com.pelsavio.ui.community.holds
import br.com.pelsavio.ui.community.openLink
import br.com.pelsavio.ui.community.shows
import br.com.pelsavio.ui.community.showsNow
import br.com.pelsavio.ui.guidesAndHosts.guideAndHostDetail.GuideAndHostDetailFragment
import navigation.getMainNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

/** A guide or host of a community, opened from the community's guides sheet, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class, qualifiers = "h1600dp")
class GuideAndHostDetailTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun `a guide tapped in the community's guides sheet opens its detail, and back returns`() {
        val home = openLink("cmatarazzo://communities/community?id=1")
        // The guides' line: the first of Urban Gardeners' four guides, and how many more.
        tap(home.shows("Helena Costa and others, 4 in all"))
        val list: RecyclerView = home.holds<GuidesAndHostBottomSheet>().binding.rvGuidesAndHosts
        waitFor { list.childCount > 0 }
        tap(list.getChildAt(0).findViewById(R.id.iv_user_avatar))

        val nav = getMainNavController(home)
        waitFor { nav.currentDestination?.id == R.id.guideAndHostDetailFragment }
        assertEquals("g-1", nav.currentBackStackEntry!!.arguments!!.getString("GUIDE_AND_HOST_ID"))
        home.holds<GuideAndHostDetailFragment>()

        home.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.communityDetailFragment }
    }

    @Test
    fun `following a guide from the guides sheet stores it, and the row then offers Unfollow`() {
        val home = openLink("cmatarazzo://communities/community?id=1")
        tap(home.shows("Helena Costa and others, 4 in all"))
        val list: RecyclerView = home.holds<GuidesAndHostBottomSheet>().binding.rvGuidesAndHosts
        waitFor { list.childCount > 0 }
        tap(list.getChildAt(0).shows("Follow"))
        val helena = backend.server.array("guidesAndHosts")[0].asJsonObject
        waitFor { helena.get("isFollowing").asBoolean }
        // The row is drawn anew once the app has the backend's answer, in a new view that takes the old one's place (the
        // list's change animation): the first row is looked up again until it offers Unfollow.
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.showsNow("Unfollow") == true }
    }
}
