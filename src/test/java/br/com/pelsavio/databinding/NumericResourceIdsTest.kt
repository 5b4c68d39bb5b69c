package br.com.pelsavio.databinding

import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The resource ids that the code writes as numbers (e.g. getString(2131952886)) resolve to a
 * resource of the type the number carries, under the name res/values/public.xml pins.
 */
@RunWith(RobolectricTestRunner::class)
class NumericResourceIdsTest {
    private val resources: Resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources

    @Test
    fun everyPinnedIdResolvesToItsTypeAndName() {
        val pinned = Regex("""<public type="(\w+)" name="([^"]+)" id="0x([0-9a-f]{8})"/>""")
            .findAll(File("src/main/res/values/public.xml").readText())
            .map { Triple(it.groupValues[1], it.groupValues[2], it.groupValues[3].toLong(16).toInt()) }.toList()
        assertTrue(pinned.size > 400)
        val wrong = pinned.filter { (type, name, id) ->
            runCatching { resources.getResourceTypeName(id) != type || resources.getResourceEntryName(id) != name }
                .getOrDefault(true)
        }
        assertTrue("not resolved as pinned: $wrong", wrong.isEmpty())
    }

    @Test
    fun numbersInTheCodeGiveTheirResources() {
        // addressbook/AddressBookStateHandler.kt: the network error message
        assertEquals("No internet connection.", resources.getString(2131952886))
        // BookingReviewObserver: the guest count plural
        assertEquals("%d guests", resources.getQuantityString(2131820550, 4))
    }
}
