package communities.model

/** The guide item of the communities home, as the home's guide list names it. */
typealias CommunityGuideItemModel = CommunitiesGuideItemModel
