package app.data.guides

import repository.GuidesAndHostsRepository
import br.com.pelsavio.data.response.toResult

/**
 * Thin pass-through: each call wraps the repository response with toResult and adds no logic.
 */
class GuideDataSource(private val guidesAndHostsRepository: GuidesAndHostsRepository) {

    suspend fun follow(uuid: String) =
        guidesAndHostsRepository.followGuide(uuid).toResult()

    suspend fun unfollow(identifier: String) =
        guidesAndHostsRepository.unfollowGuide(identifier).toResult()

}
