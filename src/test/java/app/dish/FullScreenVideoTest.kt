package app.dish

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.ui.community.communityContentDetails.FullScreenVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A content's video played full screen: the screen's binding comes from LazyUiInitializer's case 11. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class FullScreenVideoTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun playsTheContentsVideoAndBackCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenVideoActivity::class.java)
            .putExtra("CONTENT_URL", "https://www.youtube.com/embed/dQw4w9WgXcQ")
        val activity = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get()
        assertEquals(
            "https://www.youtube.com/embed/dQw4w9WgXcQ?fs=0&autoplay=1",
            shadowOf(activity.binding.webView).lastLoadedUrl
        )
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
