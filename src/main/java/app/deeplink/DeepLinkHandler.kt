package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * One feature's part of the link router: the links whose host is [featureName].
 */
interface DeepLinkHandler {
    val featureName: String

    /** The screen for the link's path and query, or null when the feature has none for it. */
    fun resolveIntent(context: Context, url: Uri): Intent?
}
