package crosssell

import br.com.pelsavio.data.response.ResultWrapper
import features.FeatureToggle
import restaurant.model.RestaurantResponseModel

/** The restaurants a cross-sell offers (in the venue's order), and the flag that shows it. */
interface CrossSellDataSource {
    val remoteConfig: FeatureToggle

    suspend fun fetchRestaurants(): ResultWrapper<List<RestaurantResponseModel>>

    suspend fun getRestaurants() = fetchRestaurants()
}

/** The cross-sell's restaurants under the name its view model's definition asks for. */
typealias CrossSellRepository = CrossSellDataSource

/** The cross-sell's state (loading, restaurants, error). */
typealias AuthClient = app.singleton2.CrossSellState
