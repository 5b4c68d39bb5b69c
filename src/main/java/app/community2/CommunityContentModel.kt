/*
 * Holds one community content item: its image, text, optional author, creation time, favorite
 * state and like state.
 */
package app.community2

data class CommunityContentModel(
    val id: String,
    val image: String,
    val content: String,
    val isFavorite: Boolean,
    val author: CommunityContentAuthorModel?,
    val createdAt: String,
    val likes: Int,
    val isLiked: Boolean,
    val likeId: Int,
)
