/*
 * Builds a new paging source over the repository's communityService on each invoke: ordinal 0
 * gives a FeedPagingSource and any other ordinal a PublicationPagingSource, both given revision.
 */
package app.community

import app.paging.FeedPagingSource
import app.paging.PublicationPagingSource

class RepositoryFactoryLambda(
    private val target: CommunityRepository,
    private val revision: Int,
    private val ordinal: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (ordinal) {
            0 -> return FeedPagingSource(target.communityService, revision)
            else -> return PublicationPagingSource(target.communityService, revision)
        }
    }
}
