/*
 * Holds one comment on community content; likes is the only mutable field.
 */
package app.community2

import br.com.pelsavio.domain.model.contents.CommentStatusType

data class CommunityContentCommentModel(
    val id: String,
    var likes: Int,
    val likeId: Int,
    val status: CommentStatusType?,
    val date: String,
    val text: String,
    val isLiked: Boolean,
    val author: CommunityContentAuthorModel
)
