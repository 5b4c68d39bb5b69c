package app.navigation.args

/** The communities home's action to the list of all communities, as its see-all buttons name it. */
typealias GoToAllCommunitiesDirections = GoToAllCommunitiesArgs
