package navigation

import android.app.Activity
import android.content.Context
import app.navigation.HomeIntentFactory

/**
 * Opens the communities, where the community events are listed: the home on its communities tab
 * (the home selects the tab from its "deeplink" extra).
 */
fun viewCommunityEvents(context: Context, activity: Activity) {
    activity.startActivity(
        HomeIntentFactory().createHomeIntent(context).putExtra("deeplink", "cmatarazzo://communities/home")
    )
}
