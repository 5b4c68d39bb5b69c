/*
 * Content state holding an error message, printed by toString as Failure(message=...).
 */
package app.state2

data class MessageFailure(
    val message: String
) : ContentState() {
    override fun toString(): String = "Failure(message=$message)"
}
