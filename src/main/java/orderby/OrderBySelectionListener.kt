package orderby

/** The filters sheet's order option selection (CommunityActionFunction's sheet form). */
typealias OrderBySelectionListener = app.ui.community.CommunityActionFunction
