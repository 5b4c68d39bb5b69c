/*
 * Refreshes user data for the deeplink, then hands pendingEvents exactly one event: the banner
 * state if preferences should open, otherwise home.
 */
package welcome

import br.com.pelsavio.app.ui.welcome.WelcomeViewModel

suspend fun WelcomeViewModel.checkWelcomeState(deeplink: String?) {
    refreshUserData(deeplink)
    if (welcomeBusinessFacade.shouldOpenPreferences()) {
        pendingEvents.k(CommunityBannerState)
        return
    }
    pendingEvents.k(HomeDestination)
}
