/*
 * An action carrying one observation string. Equality, hashing and the text form all use that
 * string, so an empty string is a valid, comparable value.
 */
package app.events.actions

class SetObservationAction(
    val observation: String
) : CommunityBannerState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetObservationAction) return false

        if (observation != other.observation) return false

        return true
    }

    override fun hashCode(): Int {
        return observation.hashCode()
    }

    override fun toString(): String {
        return "SetObservation(observation=$observation)"
    }
}
