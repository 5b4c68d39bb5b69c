package deeplink

import android.content.Context
import android.content.Intent

/**
 * Turns the app's own links (scheme://feature/path?query) into the intent of the screen they open.
 */
interface AppLinkRouter {
    /** Whether some feature handles the link's host. */
    fun canOpen(url: String?): Boolean

    /** The screen the link opens, or null when no feature handles it or the feature rejects its path. */
    fun createIntent(context: Context, url: String?): Intent?

    fun resolve(context: Context, url: String?): Intent? = createIntent(context, url)

    fun canHandle(url: String?): Boolean = canOpen(url)
}
