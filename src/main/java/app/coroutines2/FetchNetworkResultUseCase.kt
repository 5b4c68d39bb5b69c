/*
 * Runs one query through the repository's service and converts the response with toResult.
 */
package app.coroutines2

import app.codec.BaseUseCase
import br.com.pelsavio.data.response.toResult
import home.HomeRepository

class FetchNetworkResultUseCase(private val repository: HomeRepository) : BaseUseCase() {

    suspend fun fetch(query: String) = repository.service.load(query).toResult()
}
