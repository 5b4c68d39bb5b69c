package communities.model

import app.community2.CommunityContentsModel
import app.models.CommunityEventsModel

/**
 * members is a count, while communityMembers holds the list. isMember is a var, so changing it
 * alters equality and hash.
 */
data class CommunityModel(
    val id: Int,
    val name: String,
    val description: String,
    val cover: String,
    var isMember: Boolean,
    val tags: List<*>,
    val members: Int,
    val meetings: Int,
    val experiences: Int,
    val guidesAndHosts: List<*>,
    val communityContent: CommunityContentsModel,
    val communityMembers: CommunityMembersModel,
    val communityEvents: CommunityEventsModel
)
