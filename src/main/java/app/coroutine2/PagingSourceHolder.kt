/*
 * Hands out the single OrdersPagingSource given at construction on every createPagingSource call.
 */
package app.coroutine2

import app.orders.paging.OrdersPagingSource
import paging.PagingSourceProvider

class PagingSourceHolder(val pagingSource: OrdersPagingSource) : PagingSourceProvider
{
    override fun createPagingSource(): OrdersPagingSource = pagingSource
}
