package app.community.about

/** A guide or host of a community's about tab being followed: loading, done or failed, at its row. */
sealed class CommunityLoadState

/** A content of a community's about tab having its favourite changed: done or failed, at its row. */
sealed class CommunityLoadResult
