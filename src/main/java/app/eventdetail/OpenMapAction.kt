/*
 * Opens the current event's address in a map app. The address is formatted, URI-encoded and sent
 * as a geo URI query in an ACTION_VIEW intent. The method returns silently when no event is
 * loaded.
 */
package app.eventdetail

import android.content.Intent
import android.net.Uri
import br.com.pelsavio.features.ui.events.AbstractEventDetailActivity
import util.AddressFormatter

class OpenMapAction(
    private val activity: AbstractEventDetailActivity
) {
    fun openMap() {
        val event = activity.event ?: return

        val formattedAddress =
            AddressFormatter
                .format(event.address)

        val latitude = "0"

        val longitude = "0"

        // A null formatted address leaves params null, so the URI carries no query.
        val params =
            formattedAddress?.let {
                "q=${Uri.encode(it)}"
            }

        // A geo URI without coordinates needs a query
        if (latitude == "0" && longitude == "0" && params == null) {
            // Both coordinates are "0", so a null address always reaches this throw, and the
            // exception escapes openMap to its caller.
            throw IllegalArgumentException("Without latitude and longitude a query is required.")
        }

        val prefix = "geo:"

        // For example, "Rua A 1" gives "geo:0,0?q=Rua%20A%201".
        val uri =
            if (params != null) {
                "$prefix$latitude,$longitude?$params"
            } else {
                "$prefix$latitude,$longitude"
            }

        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri)
            )
        activity.startActivity(intent)
    }
}
