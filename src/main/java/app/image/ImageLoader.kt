package app.image

/** The culture events' link handler, under the name the screens resolve it by. */
typealias ImageLoader = app.culture.deeplink.CultureDeepLinkHandler
