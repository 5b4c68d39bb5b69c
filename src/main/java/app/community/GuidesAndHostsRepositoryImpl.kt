/*
 * Implements GuidesAndHostsRepository on top of GuidesApi. Following and unfollowing a guide run
 * on the injected ioDispatcher and report only success or failure, as NetworkResponse<Unit>. The
 * guides-and-hosts list is exposed as a paged Flow. Both suspend methods take the same steps: call
 * the API with the guide key, convert the result with toResult, and map the outcome, with any
 * thrown exception turned into a GenericError.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.NetworkResponse.Error
import br.com.pelsavio.data.response.NetworkResponse.Success
import br.com.pelsavio.data.response.toResult
import app.communityapi.GuidesApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.paging.GuidesAndHostsPagingSource
import guides.GuidesAndHostsModel
import kotlinx.coroutines.flow.Flow
import repository.GuidesAndHostsRepository

class GuidesAndHostsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val guidesAndHostsService: GuidesApi
): GuidesAndHostsRepository {

    /**
     * The response body is dropped and a success is reported as Unit, so callers learn only
     * whether the follow went through.
     */
    override suspend fun followGuide(guideKey: String): NetworkResponse<Unit> = withContext(ioDispatcher) {
        try {
            val request = guidesAndHostsService.followGuide(guideKey)
            val response = request.toResult()

            when {
                response.isSuccessful() -> Success(value = Unit)
                response.isError() -> Error(failure = response.toError().failure)
                else -> Error(failure = response.toError().failure)
            }

        } catch (exception: Exception) {
            // Only the message strings of the exception and its cause are copied into the failure,
            // so the exception object itself is not kept. Either string may be null.
            Error(
                failure = Failure.GenericError(
                    message = exception.message,
                    cause = exception.cause?.message
                )
            )
        }
    }

    /**
     * Mirrors followGuide, but sends the same key to unfollowGuide.
     */
    override suspend fun unfollowGuide(guideKey: String): NetworkResponse<Unit> = withContext(ioDispatcher) {
        try {
            val request = guidesAndHostsService.unfollowGuide(guideKey)
            val response = request.toResult()

            when {
                response.isSuccessful() -> Success(value = Unit)
                response.isError() -> Error(failure = response.toError().failure)
                else -> Error(failure = response.toError().failure)
            }

        } catch (exception: Exception) {
            Error(
                failure = Failure.GenericError(
                    message = exception.message,
                    cause = exception.cause?.message
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchGuidesAndHosts(): Flow<PagingData<GuidesAndHostsModel>> =
        Pager(PagingConfig(pageSize = 5, prefetchDistance = 2, enablePlaceholders = false), initialKey = 1) {
            // The cast declares that the source yields GuidesAndHostsModel items. A new source is
            // made for each generation, starting at key 1 with pages of 5.
            GuidesAndHostsPagingSource(guidesAndHostsService) as PagingSource<Int, GuidesAndHostsModel>
        }.flow
}
