package app.data.guides

import app.data.guides.repository.GuidesAndHostsRepository
import br.com.pelsavio.data.response.toResult

/**
 * Thin pass-through: each call wraps the repository response with toResult and adds no logic.
 */
class GuideDataSource(private val guidesAndHostsRepository: GuidesAndHostsRepository) {

    suspend fun performGuideAction(uuid: String) =
        toResult(guidesAndHostsRepository.performGuideAction(uuid))

    suspend fun loadGuide(identifier: String) =
        toResult(guidesAndHostsRepository.loadGuide(identifier))

}
