/*
 * Fetches a detail by id on the repository's IO dispatcher, converts the response with toResult,
 * and maps it through ModuleDefinitionFunction(20) into a ResultWrapper of ConstitutionModel.
 */
package app.coroutines

import app.community.ServiceRepository
import app.config.ModuleDefinitionFunction
import br.com.pelsavio.data.response.toResult
import app.constitution.ConstitutionModel
import br.com.pelsavio.data.response.ResultWrapper
import kotlinx.coroutines.withContext

class DetailDataSource(private val repository: ServiceRepository) : ConstitutionRepository {
  override suspend fun fetchDetail(id: Int) = withContext(repository.ioDispatcher) { repository.fetchDetail(id) }.toResult().map(ModuleDefinitionFunction(20)) as ResultWrapper<ConstitutionModel>
}
