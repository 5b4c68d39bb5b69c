package culture

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.Filter

/**
 * The culture events of the venue's place (EventRepositoryImpl): the filter options, one page of
 * filtered events, the new events, one page of the event lists by type, and the top events. Each
 * success holds what app.culture.EventResponseMapper makes of the response.
 */
interface CultureEventsRepository {
    /** Whether the event page and its filters offer to clear a chosen filter. */
    val enableClearFilter: Boolean

    suspend fun getFilters(): ResultWrapper<Any>

    suspend fun getPaginatedEvents(nextPage: String, filter: Filter?): ResultWrapper<Any>

    suspend fun getEventsCms(): ResultWrapper<Any>

    suspend fun getHomeEvents(nextPage: String): ResultWrapper<Any>

    suspend fun getEvents(): ResultWrapper<Any>
}
