package navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.camera.core.c_2

/** Navigation helpers the foods screens share. */
object NavigationUtils {
    /** Screen arguments from key/value pairs. */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The analytics path of a restaurant's booking screens: its name's slug and "bookings". */
    fun restaurantPath(restaurantName: String?): String =
        listOf(c_2.i(restaurantName ?: ""), "bookings").joinToString("_")

    /** Hands [open] the intent that shows [url] in the app that handles it. */
    fun openUrl(url: String, open: (Any?) -> Any?) {
        open(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openLink(link: String, open: (Any?) -> Any?) = openUrl(link, open)
}
