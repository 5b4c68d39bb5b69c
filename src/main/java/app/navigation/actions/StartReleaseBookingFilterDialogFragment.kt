/*
 * Navigation action whose only payload is a restaurant name string.
 */
package app.navigation.actions

data class StartReleaseBookingFilterDialogFragment(
    val restaurantName: String,
) : NavigationAction
