package app.navigation

/**
 * Gives app.navigation code deeplink.AppLinkRouter, the type app.link's alias names.
 */
typealias AppLinkRouter = deeplink.AppLinkRouter
