/*
 * Fetches a response by id and optional flag through the repository's service, wrapping the reply
 * with toResult.
 */
package app.data.repository

import br.com.pelsavio.data.response.toResult
import javax.inject.Inject
import repository.HomeRepository

class NetworkResponseFetcher @Inject constructor(
    private val repository: HomeRepository,
) {

    suspend fun fetchResponse(id: String, flag: Boolean?) =
        repository.service.getResponse(id, flag).toResult()
}
