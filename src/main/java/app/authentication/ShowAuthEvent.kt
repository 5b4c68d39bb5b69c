/*
 * Auth event asking for authentication with the given id; its string form is labelled ShowAuth.
 */
package app.authentication

data class ShowAuthEvent(val id: String) : AuthEvent {
    override fun toString(): String = "ShowAuth(id=$id)"
}
