/*
 * Bundles what one community content item carries: text, likes, comments, author and community,
 * plus an optional event, product, resource type and video. isFavorite and comments are the only
 * var fields, so those change in place while the rest need copy().
 */
package app.community2

import br.com.pelsavio.domain.model.contents.CommunityContentResourceType
import br.com.pelsavio.domain.model.contents.CommunityContentVideoResource
import communities.model.CommunityBasicModel

data class CommunityContentDetailModel(
    val id: String,
    val likeId: Int,
    val text: String,
    val date: String,
    val title: String,
    val isLiked: Boolean,
    val numberOfLikes: Int,
    var isFavorite: Boolean,
    val resourceUrl: String,
    val numberOfComments: Int,
    val community: CommunityBasicModel,
    val event: CommunityContentEventModel?,
    val author: CommunityContentAuthorModel,
    val product: CommunityContentProductModel?,
    val resourceType: CommunityContentResourceType?,
    val videoResource: CommunityContentVideoResource?,
    var comments: List<CommunityContentCommentModel>
)
