package deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import deeplink.AppLinkRouter

/**
 * The app's link router: the link's host names the feature ("foods", "culture", "home", "account",
 * "communities"), and that feature's handler builds the intent from the path and query. The scheme is not
 * checked, so every scheme the manifest lets in is routed the same way.
 */
class DeepLinkIntentFactory(private val handlers: List<DeepLinkHandler>) : AppLinkRouter {

    override fun canOpen(url: String?): Boolean = handlerFor(url) != null

    override fun createIntent(context: Context, url: String?): Intent? {
        val handler = handlerFor(url) ?: return null
        return handler.resolveIntent(context, Uri.parse(url))
    }

    private fun handlerFor(url: String?): DeepLinkHandler? {
        if (url.isNullOrBlank()) return null
        val host = Uri.parse(url).host ?: return null
        return handlers.firstOrNull { it.featureName == host }
    }
}
