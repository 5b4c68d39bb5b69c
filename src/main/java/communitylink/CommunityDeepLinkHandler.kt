package communitylink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.navigation.HomeIntentFactory
import br.com.pelsavio.home.ui.HomeActivity

/**
 * The communities' links: communities/home and communities/community?id=. The communities are the
 * home's COMMUNITIES tab, so a link opens the home with it (the "deeplink" extra), and the home
 * selects the tab and hands the link to the tab's MainCommunityFragment, which opens the community.
 * The home resolves the link it was started with too; there the link is already being shown.
 */
class CommunityDeepLinkHandler : DeepLinkHandler {

    override val featureName: String get() = "communities"

    override fun resolveIntent(context: Context, url: Uri): Intent? {
        if (context is HomeActivity) return null
        return when (url.path) {
            "/home", "/community" -> HomeIntentFactory().createHomeIntent(context)
                .putExtra("deeplink", url.toString())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            else -> null
        }
    }
}
