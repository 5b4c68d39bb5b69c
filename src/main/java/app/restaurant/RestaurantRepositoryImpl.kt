/*
 * Fetches the ordered restaurant list from the remote API and copies each response entry field by
 * field into a RestaurantResponseModel, keeping the list order. The remoteConfig property only
 * satisfies CrossSellDataSource, and nothing in this class reads it.
 */
package app.restaurant

import app.api.holders.ApiHolderI
import app.config.FeatureToggle
import app.datasource.CrossSellDataSource

import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.data.response.ResultWrapper as Result
import br.com.pelsavio.features.repository.entity.response.RestaurantListResponse

import restaurant.model.RestaurantResponseModel

internal class RestaurantRepositoryImpl(
    private val repository: ApiHolderI,
    override val remoteConfig: FeatureToggle
) : CrossSellDataSource {
    override suspend fun fetchRestaurants(): Result<List<RestaurantResponseModel>> {
        // toResult wraps the raw API outcome in ResultWrapper, and map hands the wrapped list to
        // convertResponseToModel.
        return repository.api.getOrderedRestaurants().toResult().map(::convertResponseToModel)
    }

    private fun convertResponseToModel(restaurants: List<RestaurantListResponse>): List<RestaurantResponseModel> {
        // An empty response list gives an empty model list, and three responses give three models
        // in the same order.
        return restaurants.map { response ->
            RestaurantResponseModel(
                id = response.id,
                headerImage = response.headerImage,
                restaurantName = response.restaurantName,
                description = response.description,
                tags = response.tags,
                externalReservationLink = response.externalReservationLink,
                externalMenuLink = response.externalMenuLink,
                isRosewood = response.isRosewood,
            )
        }
    }
}
