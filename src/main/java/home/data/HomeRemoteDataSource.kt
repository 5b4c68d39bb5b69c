/*
 * Holds a coroutine dispatcher and the ContentApi that fetchPage calls.
 */
package home.data

import app.data.remote.ContentApi
import kotlinx.coroutines.CoroutineDispatcher

class HomeRemoteDataSource(
    private val ioDispatcher: CoroutineDispatcher,
    val homeApi: ContentApi
)
