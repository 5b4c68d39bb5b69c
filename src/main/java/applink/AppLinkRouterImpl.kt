/*
 * Provides an AppLinkNavigator built on an injected AppLinkRouter, with no members of its own.
 */
package applink

import navigation.AppLinkNavigator
import router.AppLinkRouter

class AppLinkRouterImpl(
    private val appLinkRouter: AppLinkRouter
): AppLinkNavigator
