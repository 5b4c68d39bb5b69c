package communities.model

/**
 * members is List<*>, so its element type is unchecked at compile time.
 */
data class CommunityMembersModel(
    val members:  List<*>,
    val showSeeAll: Boolean
)
