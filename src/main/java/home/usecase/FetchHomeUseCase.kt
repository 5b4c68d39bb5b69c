/*
 * Runs the repository data source's home fetch and converts the response into a result, sending a
 * null token as an empty string.
 */
package home.usecase

import app.codec.BaseUseCase
import br.com.pelsavio.data.response.toResult
import repository.HomeRepository

class FetchHomeUseCase(
    private val repository: HomeRepository
) : BaseUseCase() {
    suspend fun fetchResult(token: String?) =
        repository.dataSource.fetchHome(homeToken = token.orEmpty()).toResult()
}
