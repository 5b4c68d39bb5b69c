package app.model

/** A comment of a community content, as the comment lists show it. */
typealias PostComment = app.community2.CommunityContentCommentModel
