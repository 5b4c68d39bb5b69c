package communities.model

import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel

/**
 * The members a community's about section shows; showSeeAll offers the full list.
 */
data class CommunityMembersModel(
    val members: List<CommunityMemberModel>,
    val showSeeAll: Boolean
)
