/*
 * Navigation action whose only payload is a reservation link URL.
 */
package app.navigation.actions

data class ReservationLink(
    val url: String
) : NavigationAction
