/*
 * Lets code in package router use deeplink.AppLinkRouter under this name.
 */
package router

typealias AppLinkRouter = deeplink.AppLinkRouter
