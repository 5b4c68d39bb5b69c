package app.community2

/**
 * The outcome of a community action (follow, like, favourite, comment, presence): whether the
 * backend carried it out.
 */
data class ResultModel(
    val success: Boolean
)
