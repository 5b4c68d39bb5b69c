/*
 * Gives app.link code deeplink.AppLinkRouter; app.links and app.navigation alias it too.
 */
package app.link

typealias AppLinkRouter = deeplink.AppLinkRouter
