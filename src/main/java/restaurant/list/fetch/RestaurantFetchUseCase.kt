/*
 * Fetches one restaurant by id through the home repository's service and wraps the response with
 * toResult.
 */
package restaurant.list.fetch

import app.codec.BaseUseCase
import app.repository.HomeRepository
import br.com.pelsavio.data.response.toResult

class RestaurantFetchUseCase(val repository: HomeRepository) : BaseUseCase() {

    suspend fun fetchRestaurant(id: String) =
        repository.service.getRestaurant(id).toResult()

}
