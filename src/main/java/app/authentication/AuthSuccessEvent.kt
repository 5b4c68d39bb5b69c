/*
 * Auth event carrying a unique id, whose string form is labelled SuccessWithResult.
 */
package app.authentication

data class AuthSuccessEvent(val uniqueId: String) : AuthEvent {
    override fun toString(): String = "SuccessWithResult(uniqueId=$uniqueId)"
}
