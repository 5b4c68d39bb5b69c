package links

/** The app's link router as the screens build intents from it (deeplinks.DeepLinkIntentFactory). */
typealias DeepLinkIntentFactory = deeplinks.DeepLinkIntentFactory
