/*
 * Defers building a CommentPagingSource until invoked, so each call yields a new source wired to
 * the repository's communityService, arity, publication id and load type.
 */
package app.community

import app.paging.CommentPagingSource
import br.com.pelsavio.data.pagination.LoadCommentType

class CommentPagingLambda(
    private val target: CommunityRepository,
    private val arity: Int,
    private val publicationId: String,
    private val loadCommentType: LoadCommentType,
) : Function0<Any> {
    override fun invoke(): Any {
        return CommentPagingSource(
            target.communityService,
            arity,
            publicationId,
            loadCommentType
        )
    }
}
