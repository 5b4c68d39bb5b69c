/*
 * Holds one community's full data: its descriptive fields, member, meeting and experience counts,
 * guides and hosts, contents, members and events.
 */
package communities.model

import app.community2.CommunityContentsModel
import app.models.CommunityEventsModel
import guides.GuidesAndHostsModel

/**
 * isMember is the only mutable field, so membership can change without copying.
 */
data class CommunityModel(
    val communityId: Int,
    val communityName: String,
    val description: String,
    val cover: String,
    var isMember: Boolean,
    val tags: List<String>,
    val memberCount: Int,
    val meetingCount: Int,
    val experienceCount: Int,
    val guidesAndHosts: List<GuidesAndHostsModel>,
    val communityContents: CommunityContentsModel,
    val communityMembers: CommunityMembersModel,
    val communityEvents: CommunityEventsModel
)
