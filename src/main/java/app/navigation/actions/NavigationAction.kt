package app.navigation.actions

/** Where a restaurant screen asks to go next: a link, the map, an e-mail or the booking filter. */
interface NavigationAction
