/*
 * State for a failed load that holds the error message; toString reports it under the name
 * Failure.
 */
package community

data class Failure2(val message: String) : CommunityAboutState() {
    override fun toString(): String = "Failure(message=$message)"
}
