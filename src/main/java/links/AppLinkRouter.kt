package links

/** The app's link router (deeplink.AppLinkRouter). */
typealias AppLinkRouter = deeplink.AppLinkRouter
