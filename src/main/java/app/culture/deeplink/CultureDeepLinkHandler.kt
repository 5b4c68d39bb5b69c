package app.culture.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity

/**
 * Handler para deep links de eventos Culture
 * Suporta:
 * - /event e /event_details com ?id=
 * - /video_detail com ?eventid=XXX&mediaid=YYY
 * - /home
 */
class CultureDeepLinkHandler : DeepLinkHandler {

    override val featureName: String get() = "culture"

    /**
     * Paths must match exactly. Any other path yields null.
     */
    override fun resolveIntent(context: Context, url: Uri): Intent? {
        return when (url.path) {
            "/event_details",
            "/event" -> {
                val eventId = url.getQueryParameter("id")
                // A missing id yields null instead of a detail intent.
                eventId?.let { CultureEventDetailActivity.createEventIntent(context, it) }
            }

            "/video_detail" -> {
                val eventId = url.getQueryParameter("eventid")
                val mediaId = url.getQueryParameter("mediaid")

                val intent = Intent(context, PlayerQRCodeActivity::class.java)
                eventId?.let { intent.putExtra("EVENT_ID_PARAM", it) }
                mediaId?.let { intent.putExtra("VIDE_ID_PARAM", it) }

                // Extras are added when present, but the intent is returned only when both ids are
                // non-empty. A link such as "?eventid=&mediaid=5" yields null.
                if (!eventId.isNullOrEmpty() && !mediaId.isNullOrEmpty()) intent else null
            }

            "/home" -> {
                CultureEventPageActivity.newIntent(context)
            }

            else -> null
        }
    }

    /**
     * Constrói URL de deep link para um evento Culture
     * @param eventId ID do evento
     * @return URL formatada para deep linking
     */
    fun buildEventUrl(eventId: String): String {
        // appendQueryParameter encodes the id, so reserved characters survive. Host and path match
        // featureName and the "/event" branch.
        return Uri.parse("cityapp://culture/event").buildUpon()
            .appendQueryParameter("id", eventId)
            .build()
            .toString()
    }
}
