package app.community2

/**
 * The outcome of a community action (follow, like, favourite, comment, presence): whether the
 * backend carried it out.
 */
data class ResultModel(
    val success: Boolean
) {
    /** Whether a follow (joining a community) went through, as the membership update reads it. */
    val isFollowing: Boolean get() = success

    /** Whether an event's presence was confirmed, as the event details read it. */
    val isConfirmed: Boolean get() = success
}
