/*
 * Lets the deeplinks package, DeepLinkIntentFactory included, name app.deeplink.DeepLinkHandler
 * without importing it.
 */
package deeplinks

typealias DeepLinkHandler = app.deeplink.DeepLinkHandler
