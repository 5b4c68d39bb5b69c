package communityrepo

/** The community screens' feature toggles, as the community detail names them. */
typealias CommunityDetailRepository = app.community.data.CommunityDetailRepository
