/*
 * Navigation action carrying an email address to compose a message to.
 */
package app.navigation.actions

data class ComposeEmail(
    val email: String
) : NavigationAction
