package applinks

/** The app's link router (deeplink.AppLinkRouter). */
typealias AppLinkRouter = deeplink.AppLinkRouter
