/*
 * Gives app.links code deeplink.AppLinkRouter, the type app.link's alias names.
 */
package app.links

typealias AppLinkRouter = deeplink.AppLinkRouter
