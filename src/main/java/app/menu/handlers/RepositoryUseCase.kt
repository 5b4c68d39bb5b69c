/*
 * Fetches the foods explore content, which needs no place id unlike the culture use case. It
 * converts the result through the converter with the flag set to false.
 */
package app.menu.handlers

import android.content.res.Resources
import app.data.PlaceRequest
import br.com.pelsavio.data.response.toResult
import converter.ResponseConverter
import usecase.ResourceUseCase

class RepositoryUseCase(
    private val repository: PlaceRequest,
    internal val converter: ResponseConverter
) : ResourceUseCase {
    override suspend fun execute(resources: Resources) =
        repository.api.fetchFoodsExplore().toResult().map {
            converter.map(resources, it, false)
        }
}
