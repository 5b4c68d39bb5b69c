/*
 * Turns deep-link URIs for the home feature into Intents; only the exact path /content with an
 * integer id query parameter yields a BrateTroActivity intent, and every other URI gives null.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import br.com.pelsavio.home.ui.contentsCM.BrateTroActivity
import kotlin.text.toIntOrNull

class HomeDeepLinkHandler : DeepLinkHandler {

    override val featureName: String get() = "home"

    override fun resolveIntent(context: Context, url: Uri): Intent? {
        return when (url.path) {
            "/content" -> {
                // For example /content?id=42 opens id 42, while id=abc, a missing id or the path
                // /content/ gives null.
                url.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                    BrateTroActivity.newIntent(context, id)
                }
            }
            else -> null
        }
    }
}
