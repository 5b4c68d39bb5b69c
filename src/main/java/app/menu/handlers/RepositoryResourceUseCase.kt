/*
 * Fetches the culture explore content for the request's place id, wraps the response with
 * toResult, and converts the value through the converter with its flag set to true.
 */
package app.menu.handlers

import android.content.res.Resources
import app.data.PlaceRequest
import br.com.pelsavio.data.response.toResult
import converter.ResponseConverter
import usecase.ResourceUseCase

internal class RepositoryResourceUseCase(
    private val repository: PlaceRequest,
    internal val converter: ResponseConverter
) : ResourceUseCase {
    override suspend fun execute(resources: Resources) =
        repository.api.fetchCultureExplore(repository.place.id).toResult().map {
            converter.map(resources, it, true)
        }
}
