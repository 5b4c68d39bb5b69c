package app.navigation.actions

/** Where a restaurant screen asks to go next: a link, the map, an e-mail or the booking filter. */
interface NavigationAction {
    companion object {
        /** No navigation: the value the shared default-value factory reads (kind 7). */
        @JvmField
        val DEFAULT: NavigationAction = object : NavigationAction {}
    }
}
