package app.data.guides

import repository.GuidesAndHostsRepository
import br.com.pelsavio.data.response.toResult

/**
 * Thin pass-through: each call wraps the repository response with toResult and adds no logic; the
 * guides' pages come as the repository gives them.
 */
class GuideDataSource(private val guidesAndHostsRepository: GuidesAndHostsRepository) {

    suspend fun follow(uuid: String) =
        guidesAndHostsRepository.followGuide(uuid).toResult()

    suspend fun unfollow(identifier: String) =
        guidesAndHostsRepository.unfollowGuide(identifier).toResult()


    /** The guides and hosts, a page at a time. */
    fun guides() = guidesAndHostsRepository.fetchGuidesAndHosts()
}
