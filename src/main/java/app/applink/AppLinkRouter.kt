/*
 * Makes deeplink.AppLinkRouter importable from the app.applink package under the same name.
 */
package app.applink

typealias AppLinkRouter = deeplink.AppLinkRouter
