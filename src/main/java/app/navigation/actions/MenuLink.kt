/*
 * Navigation action whose only payload is a menu link URL.
 */
package app.navigation.actions

data class MenuLink(
    val url: String
) : NavigationAction
