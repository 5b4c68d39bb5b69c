/*
 * Returns a copy of a comment with its like state flipped when its id matches publicationId; other
 * comments are returned unchanged.
 */
package navigation.args

import app.community2.CommunityContentCommentModel

/**
 * Invokes an immutable update transformation to flip like status states locally.
 */
class ToggleLikeState(
    private val publicationId: String
) {
    operator fun invoke(item: CommunityContentCommentModel): CommunityContentCommentModel {
        return if (item.id == publicationId) {
            val isCurrentlyLiked = item.isLiking
            // Example: likes 3 with isLiking true becomes likes 2 with isLiking false.
            item.copy(
                likes = if (isCurrentlyLiked) item.likes - 1 else item.likes + 1,
                isLiking = !isCurrentlyLiked
            )
        } else {
            item
        }
    }
}
