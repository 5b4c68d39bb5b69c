package navigation

/** Navigation through the app's links, backed by the link router. */
interface AppLinkNavigator
