package paging

/** The paged lists' source provider under the name app.coroutine2.PagingSourceHolder implements. */
typealias PagingSourceProvider = business.PagingSourceProvider
