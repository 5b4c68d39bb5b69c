/*
 * The same alias as in app.applink, for code importing from app.applinks.
 */
package app.applinks

typealias AppLinkRouter = deeplink.AppLinkRouter
