/*
 * Lets code in this package use deeplink.AppLinkRouter by a shorter name.
 */
package applink

typealias AppLinkRouter = deeplink.AppLinkRouter
