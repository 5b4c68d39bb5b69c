/*
 * Navigation action whose only payload is a map link string.
 */
package app.navigation.actions

data class OpenMap(val link: String) : NavigationAction
