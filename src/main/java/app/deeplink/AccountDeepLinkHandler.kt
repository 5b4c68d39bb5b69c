/*
 * Maps account deep links to screens by URI path and returns null for unrecognised paths.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.pelsavio.account.ui.faq.FaqActivity
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity

class AccountDeepLinkHandler : DeepLinkHandler {
    override val featureName: String get() = "account"

    override fun resolveIntent(context: Context, url: Uri): Intent? {
        // Only one leading slash is removed, so /faq opens FaqActivity, while /faq/ or a null path
        // yields null.
        val path = url.path?.removePrefix("/")
        return when(path) {
            "preferences" -> Intent(context, UserPreferencesActivity::class.java)
            "faq" -> Intent(context, FaqActivity::class.java)
            else -> null
        }
    }
}
