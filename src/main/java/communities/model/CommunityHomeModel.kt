/*
 * Groups the home screen sections, each null when that section is absent.
 */
package communities.model

data class CommunityHomeModel(
    val highLightedCommunity: CommunityModel?,
    val allCommunities: CommunitiesModel?,
    val regenerativeCommunities: CommunitiesModel?,
    val communityGuides: CommunitiesGuideModel?
)
