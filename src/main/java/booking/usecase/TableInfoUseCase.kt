/*
 * Fetches table info through the repository's data source and converts the response to a result.
 */
package booking.usecase

import app.codec.BaseUseCase

import repository.HomeRepository

import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO

class TableInfoUseCase(
    val repository: HomeRepository,
) : BaseUseCase() {

    /**
     * A null first value is sent as an empty string.
     */
    suspend fun execute(payload: Pair<String?, TableInfoDTO>) =
        repository.dataSource.fetchTableInfo(payload.first ?: "", payload.second).toResult()

    suspend operator fun invoke(payload: Pair<String?, TableInfoDTO>) = execute(payload)
}
