package routing

import android.view.View

typealias AppLinkRouter = deeplink.AppLinkRouter

/** Opens the link the clicked view carries (its tag), when some feature handles it. */
fun AppLinkRouter.routeTo(view: View) {
    createIntent(view.context, view.tag as? String)?.let(view.context::startActivity)
}
