/*
 * Requests the venue's restaurants through the repository's api and turns the network response
 * into a ResultWrapper with toResult.
 */
package usecase

import app.codec.BaseUseCase
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import repository.HomeRepository

/** The venue's restaurants (GET mtz-bff-restaurants/v1/restaurants). */
class FetchRestaurantsUseCase(
    private val repository: HomeRepository,
) : BaseUseCase() {

    /**
     * Each call makes a new request, with no mapping of the list.
     */
    suspend fun fetch(): ResultWrapper<List<Restaurant>> = repository.api.getRestaurants().toResult()
}
