package members

/** The members screen's list adapter, as its collectors name it. */
typealias CommunityMembersAdapter = app.members.CommunityMembersAdapter
