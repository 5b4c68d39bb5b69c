package menu.dish

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import dishdata.DishApiRepository
import dishmapper.DishConverter

class DishUseCase(
    private val repository: DishApiRepository,
    private val converter: DishConverter
) {
    /**
     * Each call requests the dish from the API with no caching, then turns the response into a
     * Dish through converter.
     */
    suspend fun fetchDish(id: Int): ResultWrapper<Throwable?, Dish> {
        return repository.api.getDish(id).toResult().map { converter.invoke(it) }
    }
}
