/*
 * Feeds orders to the Paging library one numbered page per load. The API response is unwrapped and
 * mapped to OrdersModel items. Any failure, unknown result type or thrown exception becomes
 * LoadResult.Error.
 */
package app.orders.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.holders.OrdersApiHolder
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import orders.OrdersMapper
import orders.OrdersModel

class OrdersPagingSource(
    private val repository: OrdersApiHolder,
    private val converter: OrdersMapper
) : PagingSource<Int, OrdersModel>() {

    /**
     * Returning null makes a refresh start over with a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OrdersModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrdersModel> {
        return try {
            val page = params.key ?: 1
            val orders = repository.ordersApi.getOrders(page)

            when (val resource = orders.toResult()) {
                is ResultWrapper.Error -> {
                    LoadResult.Error(resource.failure)
                }

                is ResultWrapper.Success -> {
                    val ordersResult = resource.value
                    // The next key is the current page plus one only while the response reports
                    // more pages; for example, page 3 with hasNextPage gives 4, and otherwise
                    // paging stops.
                    LoadResult.Page(
                        data = converter.toOrdersModels(ordersResult),
                        prevKey = if (page == 1) null else -1,
                        nextKey = if(ordersResult.hasNextPage) page.inc() else null
                    )
                }

                else -> LoadResult.Error(Failure.GenericError())
            }
        } catch (error: Exception) {
            // A thrown exception from the API call or the mapper is reported as a failed page
            // rather than propagated.
            LoadResult.Error(error)
        }

    }
}
