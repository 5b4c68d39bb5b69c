package br.com.pelsavio.ui.home

import stubs.backend.waitFor
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.pelsavio.app.VenueApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

/** The home's communities tab, as the app's Koin modules build it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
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
    fun showsTheHighlightedCommunityAndItsSections() {
        val binding = show().binding!!
        waitFor { binding.successView.visibility == View.VISIBLE }
        assertEquals("Urban Gardeners", binding.bannerCard.tvBannerImageSubtitle.text.toString())
        assertTrue(binding.allCommunities.rvAllCommunities.adapter!!.itemCount > 0)
        assertEquals(View.GONE, binding.failureView.visibility)
    }

    @Test
    fun offlineShowsTheFailureAndRetryReloads() {
        backend.online = false
        val binding = show().binding!!
        waitFor { binding.failureView.visibility == View.VISIBLE }
        backend.online = true
        binding.failureView.buttonAction!!.invoke()
        waitFor { binding.successView.visibility == View.VISIBLE }
    }
}
