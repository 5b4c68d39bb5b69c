/*
 * Failure state of the constitution load, carrying the fetch's error message.
 */
package app.constitution

data class ConstitutionFailure(val message: String) : ConstitutionState() {
    override fun toString(): String = "Failure(message=$message)"
}
