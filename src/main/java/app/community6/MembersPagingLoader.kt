package app.community6

/** The members screen's list adapter, as the screen names it. */
typealias MembersPagingLoader = app.members.CommunityMembersAdapter
