package business

import androidx.paging.PagingSource

/**
 * Gives a paged list's pager its source of pages (PagingLoader builds the pager on it).
 */
interface PagingSourceProvider {
    fun createPagingSource(): PagingSource<Int, *>
}
