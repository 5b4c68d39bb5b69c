/*
 * Fetches home contents for an id through the API holder, converts the response with toResult,
 * then maps the payload through DishConverter.
 */
package menu.dish

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import app.home.pagination.HomePaginationModel as Dish
import app.data.ApiHolder as DishApiRepository

class DishUseCase(
    private val api: DishApiRepository,
    private val converter: DishConverter
) {
    suspend fun fetchDish(id: Int): ResultWrapper<Dish> {
        return api.api.fetchHomeContents(id).toResult().map { converter.invoke(it) }
    }
}
