package br.com.pelsavio.ui.guidesAndHosts

import stubs.backend.waitFor
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.communities.R
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
import br.com.pelsavio.ui.guidesAndHosts.guideAndHostDetail.GuideAndHostDetailFragment
import br.com.pelsavio.ui.main.MainCommunityFragment
import navigation.getMainNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

/** A guide or host of a community, opened from the community's guides sheet, as the app's Koin modules build it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class GuideAndHostDetailTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun aGuideTappedInTheCommunitysGuidesOpensItsDetailAndBackReturns() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val communities = MainCommunityFragment().apply {
            arguments = bundleOf("COMMUNITY_DEEP_LINK_URL" to "cmatarazzo://communities/community?id=1")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, communities).commitNow()
        val nav = getMainNavController(activity)
        assertEquals(R.id.communityDetailFragment, nav.currentDestination?.id)

        var about: CommunityAboutFragment? = null
        waitFor {
            about = activity.supportFragmentManager.fragments.filterIsInstance<CommunityAboutFragment>().singleOrNull()
            about?.communityModel != null
        }
        about!!.binding!!.guidesAndHostsContainer.performClick()
        var sheet: GuidesAndHostBottomSheet? = null
        waitFor {
            sheet = about!!.childFragmentManager.fragments.filterIsInstance<GuidesAndHostBottomSheet>().singleOrNull()
            sheet?.adapter != null
        }
        val list: RecyclerView = sheet!!.binding.rvGuidesAndHosts
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_user_avatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.guideAndHostDetailFragment, nav.currentDestination?.id)
        assertEquals("g-1", nav.currentBackStackEntry!!.arguments!!.getString("GUIDE_AND_HOST_ID"))
        val host = communities.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GuideAndHostDetailFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.communityDetailFragment, nav.currentDestination?.id)
    }
}
