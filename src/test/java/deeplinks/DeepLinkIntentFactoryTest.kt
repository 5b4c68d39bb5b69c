/*
 * Checks that DeepLinkIntentFactory picks a handler by the link's host, matched against each
 * handler's featureName whatever the scheme, and lets that handler decide by path. canOpen looks
 * only at the host, while createIntent and resolve also need the handler to return an intent, and
 * bad, empty or null links give null.
 */
package deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkIntentFactoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A feature that opens only its "/content" path, carrying the link's id. */
    private class Feature(override val featureName: String) : DeepLinkHandler {
        // Returns an intent whose action is the handler's name and whose id extra comes from the
        // query, or null for any other path.
        override fun resolveIntent(context: Context, url: Uri): Intent? =
            if (url.path == "/content") Intent(featureName).putExtra("id", url.getQueryParameter("id")) else null
    }

    private val router = DeepLinkIntentFactory(listOf(Feature("home"), Feature("culture")))

    @Test
    fun theHostPicksTheFeatureWhateverTheScheme() {
        val intent = router.createIntent(context, "cmatarazzo://culture/content?id=7")!!
        assertEquals("culture", intent.action)
        assertEquals("7", intent.getStringExtra("id"))
        assertEquals("home", router.resolve(context, "exampleapp://home/content?id=1")!!.action)
        assertTrue(router.canOpen("samplecity://home/anything"))
    }

    @Test
    fun unknownHostsMissingHostsAndRejectedPathsOpenNothing() {
        assertNull(router.createIntent(context, "cmatarazzo://parking/content?id=1"))
        assertFalse(router.canOpen("cmatarazzo://parking/content"))
        assertNull(router.createIntent(context, "not a link"))
        assertNull(router.createIntent(context, ""))
        assertNull(router.createIntent(context, null))
        // canOpen accepts the known host even though the handler rejects this path, so
        // createIntent still gives null.
        assertTrue(router.canOpen("cmatarazzo://home/other"))
        assertNull(router.createIntent(context, "cmatarazzo://home/other"))
    }
}
