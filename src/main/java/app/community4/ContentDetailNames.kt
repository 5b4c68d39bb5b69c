package app.community4

import app.community2.CommunityContentAuthorModel
import app.community2.CommunityContentDetailModel
import communities.model.CommunityBasicModel

/*
 * The content detail's values under the names its screen reads them by.
 */

internal val CommunityContentDetailModel.likesCount: Int get() = numberOfLikes

internal val CommunityContentDetailModel.commentsCount: Int get() = numberOfComments

internal val CommunityContentDetailModel.publicationDate: String get() = date

internal val CommunityContentAuthorModel.imageUrl: String get() = image

internal val CommunityBasicModel.coverUrl: String get() = cover

/** Whether the user follows (is a member of) the community. */
internal var CommunityBasicModel.isFollowed: Boolean
    get() = isMember
    set(value) {
        isMember = value
    }
